/*
 * Drives the web view inside a WeiboDialog through the authorization flow. Any URL that starts
 * with the auth config's redirect URL is passed to WeiboDialog.handleRedirectUrl, and the dialog
 * is then dismissed. Other links are opened outside the dialog with an ACTION_VIEW intent. A
 * progress dialog shows from page start to page finish, and a load error reaches the dialog's
 * listener as a DialogError before the dialog closes.
 */
package unnamed;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.sollavan.mcd33125.R;
import com.sollavan.mcd33125.weibo.sina.net.DialogError;
import com.sollavan.mcd33125.weibo.sina.net.WeiboDialog;

/**
 * Dialog的WebViewClient
 *
 */
public final class DialogWebViewClient extends WebViewClient {

    private WeiboDialog dialog;

    private DialogWebViewClient(WeiboDialog dialog) {
        super();
        this.dialog = dialog;
    }

    /**
     * The access argument is not kept; only the dialog is passed on to the private constructor.
     */
    public DialogWebViewClient(WeiboDialog dialog, WeiboDialog.AccessTag access) {
        this(dialog);
    }

    /**
     * Both branches return true, so no URL ever loads inside this web view; non-redirect pages
     * open only through the external intent.
     */
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        Log.d("Weibo-WebView", "Redirect URL: " + url);

        // 以redirect URL开头的url携带认证结果
        if (url.startsWith(WeiboDialog.getAuthConfig(dialog).getRedirectUrl())) {
            WeiboDialog.handleRedirectUrl(dialog, view, url);
            dialog.dismiss();
        } else {
            dialog.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        }

        // Launch non-dialog URLs in a full browser.
        return true;
    }

    public final void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        super.onReceivedError(view, errorCode, description, failingUrl);
        WeiboDialog.getListener(dialog).onError(new DialogError(description, errorCode, failingUrl));
        dialog.dismiss();
    }

    /**
     * Redirect URLs are checked here as well, so one that reaches page start is handled too;
     * stopLoading keeps the redirect target from loading before the dialog closes.
     */
    public final void onPageStarted(WebView view, String url, Bitmap bitmap) {
        Log.d("Weibo-WebView", "onPageStarted URL: " + url);
        // url以redirection URL开头，所以手动处理认证请求
        if (url.startsWith(WeiboDialog.getAuthConfig(dialog).getRedirectUrl())) {
            WeiboDialog.handleRedirectUrl(dialog, view, url);
            view.stopLoading();
            dialog.dismiss();
        } else {
            super.onPageStarted(view, url, bitmap);
            WeiboDialog.getProgressDialog(dialog).show();
        }
    }

    /**
     * When any page finishes, the progress dialog closes, the content view turns transparent, the
     * frame gets its dialog background and the pending view becomes visible.
     */
    public final void onPageFinished(WebView view, String url) {
        Log.d("Weibo-WebView", "onPageFinished URL: " + url);
        super.onPageFinished(view, url);
        WeiboDialog.getProgressDialog(dialog).dismiss();
        WeiboDialog.getContentView(dialog).setBackgroundColor(Color.TRANSPARENT);
        WeiboDialog.getFrameView(dialog).setBackgroundResource(R.drawable.weibo_dialog_frame);
        WeiboDialog.getPendingView(dialog).setVisibility(View.VISIBLE);
    }
}
