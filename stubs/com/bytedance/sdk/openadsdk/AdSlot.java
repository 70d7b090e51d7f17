// Replacement for the Pangle/CSJ ad SDK (com.bytedance.sdk.openadsdk), not served by any registry: plain views, only what this app uses.
package com.bytedance.sdk.openadsdk;

public class AdSlot {

    private String codeId;
    private float expressHeightDp;

    public String getCodeId() {
        return codeId;
    }

    public float getExpressViewAcceptedHeight() {
        return expressHeightDp;
    }

    public static class Builder {
        private final AdSlot slot = new AdSlot();

        public Builder setCodeId(String codeId) {
            slot.codeId = codeId;
            return this;
        }

        public Builder setExpressViewAcceptedSize(float widthDp, float heightDp) {
            slot.expressHeightDp = heightDp;
            return this;
        }

        public Builder setImageAcceptedSize(int widthPx, int heightPx) {
            return this;
        }

        public AdSlot build() {
            return slot;
        }
    }
}
