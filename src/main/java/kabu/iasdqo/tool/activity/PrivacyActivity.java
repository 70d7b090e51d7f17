/*
 * Shows either the privacy policy or the user agreement in a WebView, picked by the "type" extra
 * passed through start. Each loader posts a form to api/getPolicyInfo and, on code 200, loads the
 * returned page path appended to ApiConfig.baseUrl. Any other code, or a request error, loads a
 * bundled HTML asset instead. After every page finishes, the WebViewClient calls two JavaScript
 * functions on the page to insert the company and app names, while a tip dialog covers the network
 * wait.
 */
package kabu.iasdqo.tool.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.akuhg.ngmad.aano.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.rxjava.rxlife.RxLife;

import io.reactivex.rxjava3.observers.DisposableObserver;
import rxhttp.wrapper.param.RxHttp;
import rxhttp.wrapper.param.RxHttpFormParam;

import kabu.tool.base.BaseActivity;
import kabu.iasdqo.tool.entity.ApiConfig;
import kabu.iasdqo.tool.entity.ChannelIdConfig;
import kabu.iasdqo.tool.entity.PolicyInfoModel;

public class PrivacyActivity extends BaseActivity {
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;

    /**
     * The umengid value selects the document on the server. The agreement loader below differs
     * only in that value and its fallback asset.
     */
    private void loadPrivacyPolicy() {
        showTipDialog("加载中...");
        RxHttpFormParam request = RxHttp.postForm("api/getPolicyInfo");
        request.add("umengid", "com.akuhg.ngmad.aano");
        request.add("channelId", ChannelIdConfig.getValue());
        // RxLife.toMain delivers the callbacks on the main thread and ties the subscription to
        // this activity's lifecycle, so the WebView is only touched from the UI thread.
        request.asClass(PolicyInfoModel.class)
                .to(RxLife.toMain(this))
                .subscribe(new DisposableObserver<PolicyInfoModel>() {

                    @Override
                    public void onComplete() {
                        System.out.println("onComplete");
                        dismissTipDialog();
                    }

                    @Override
                    public void onNext(PolicyInfoModel policyInfoModel) {
                        System.out.println("onNext: " + policyInfoModel);
                        // Only code 200 counts as success, and getObj is read only in that branch.
                        // The URL is plain string concatenation, so any separating slash must
                        // already be in baseUrl or pageUrl.
                        if (policyInfoModel.getCode() == 200) {
                            webView.loadUrl(ApiConfig.baseUrl + policyInfoModel.getObj().getPageUrl());
                        } else {
                            webView.loadUrl("file:///android_asset/privacy_policy.html");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        System.out.println("onError: " + e.getMessage());
                        dismissTipDialog();
                        // Falls back to the bundled privacy policy when the request fails or its
                        // response cannot be parsed.
                        webView.loadUrl("file:///android_asset/privacy_policy.html");
                    }
                });
    }

    /**
     * Same flow as loadPrivacyPolicy, with the ".UserRule" umengid and user_agreement.html as the
     * fallback.
     */
    private void loadUserAgreement() {
        showTipDialog("加载中...");
        RxHttpFormParam request = RxHttp.postForm("api/getPolicyInfo");
        request.add("umengid", "com.akuhg.ngmad.aano.UserRule");
        request.add("channelId", ChannelIdConfig.getValue());
        request.asClass(PolicyInfoModel.class)
                .to(RxLife.toMain(this))
                .subscribe(new DisposableObserver<PolicyInfoModel>() {

                    @Override
                    public void onComplete() {
                        System.out.println("onComplete");
                        dismissTipDialog();
                    }

                    @Override
                    public void onNext(PolicyInfoModel policyInfoModel) {
                        System.out.println("onNext: " + policyInfoModel);
                        if (policyInfoModel.getCode() == 200) {
                            webView.loadUrl(ApiConfig.baseUrl + policyInfoModel.getObj().getPageUrl());
                        } else {
                            webView.loadUrl("file:///android_asset/user_agreement.html");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        System.out.println("onError: " + e.getMessage());
                        dismissTipDialog();
                        webView.loadUrl("file:///android_asset/user_agreement.html");
                    }
                });
    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * Launches this screen; type 0 shows the privacy policy and any other value shows the user
     * agreement.
     */
    public static void start(Context context, int type) {
        Intent intent = new Intent(context, PrivacyActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.privacy_ui;
    }

    @Override
    protected void initViews() {
        // Any value other than 0 falls through to the user agreement below.
        int type = getIntent().getIntExtra("type", 0); // 默认0是隐私策略，1是用户协议

        // 配置WebView
        webView.getSettings().setJavaScriptEnabled(true);
        // The JavaScript setting above lets the script calls in onPageFinished run. UTF-8 is used
        // for pages that declare no encoding.
        webView.getSettings().setDefaultTextEncodingName("UTF-8");

        // Installed before either loader starts, so it also receives the first page load.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // Runs after every page load, remote or bundled, so the loaded page must define
                // setCompany and textModify. Each string resource is placed between single quotes
                // in the script text, and the returned values are ignored.
                super.onPageFinished(view, url);
                // 向页面写入公司名与APP名称
                webView.evaluateJavascript("setCompany('" + getString(R.string.companyname) + "')",
                        new ValueCallback<String>() {
                            @Override
                            public void onReceiveValue(String value) {
                                // 可以在这里处理JavaScript执行结果
                            }
                        });
                webView.evaluateJavascript("textModify('" + getString(R.string.app_name) + "')",
                        new ValueCallback<String>() {
                            @Override
                            public void onReceiveValue(String value) {
                                // 可以在这里处理JavaScript执行结果
                            }
                        });
            }
        });

        // 根据类型加载不同标题和HTML文件
        if (type == 0) {
            topBar.setTitle("隐私政策");
            loadPrivacyPolicy();
        } else {
            topBar.setTitle("用户协议");
            loadUserAgreement();
        }
        // The back button only finishes the activity; a request still running is left to RxLife's
        // lifecycle binding.
        topBar.addLeftBackImageButton().setOnClickListener(view -> onBackClick(view));
    }

}
