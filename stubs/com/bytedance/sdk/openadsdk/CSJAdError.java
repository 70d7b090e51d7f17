// Replacement for the Pangle/CSJ ad SDK (com.bytedance.sdk.openadsdk), not served by any registry: plain views, only what this app uses.
package com.bytedance.sdk.openadsdk;

// the app only learns that a load failed
public class CSJAdError {
}
