/*
 * Checks a server for changed resource files in the background and asks the user whether to fetch
 * them. The request posts the device identifier, the client flag and the latest stored timestamp.
 * Any reply other than 0 is taken as the address of a list file, which is downloaded into the
 * resource directory and read line by line as the result. manualCheck sets the mode: a manual
 * check shows the loading dialog, errors and a no-update notice, while an automatic one waits two
 * seconds first and stays silent unless updates exist.
 */
package com.sollavan.mcd33125.network;

import android.app.Activity;

import com.sollavan.mcd.util.NetworkIO;
import com.sollavan.mcd.util.file.SDFileUtils;
import com.sollavan.mcd.widget.IphoneDialog;
import com.sollavan.mcd33125.HQCHApplication;
import com.sollavan.mcd33125.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.protocol.HTTP;
import org.apache.http.util.EntityUtils;

import unnamed.FileUpdaterDialogListener;
import unnamed.FileUpdaterDownloadListener;
import unnamed.FileUpdaterCancelListener;

/**
 *
 * @info 文件更新
 */
public class FileUpdater extends LoadingDialog<Void, ArrayList<String>> {
    /** 是否由点击操作触发 */
    private boolean manualCheck;
    /** 文件对比信息，用于网络查询 */
    private String filesTimeFlag;
    /** 下载的文件列表 */
    private ArrayList<String> downList;

    /* ============================================================================================
     * 构造方法
     * ============================================================================================
     */
    public FileUpdater(Activity pActivity, boolean pManualCheck) {
        super(
                pActivity,
                pActivity.getString(R.string.pageShow_dialog_title),
                pActivity.getString(R.string.file_update_dialog_msg),
                pActivity.getString(R.string.file_update_dialog_failed));
        manualCheck = pManualCheck;
    }

    /* ============================================================================================
     * 重写的方法
     * ============================================================================================
     */
    @Override
    public void onPreExecute() {
        // In automatic mode the progress dialog is never shown, so the check runs unseen.
        if (manualCheck)
            super.onPreExecute();
    }

    @Override
    protected void onProgressUpdate(final Exception... values) {
        if (manualCheck)
            super.onProgressUpdate(values);
    }

    @Override
    public ArrayList<String> doInBackground(Void... params) {
        // Automatic checks wait two seconds before the request; an interrupt only cuts the wait
        // short.
        if (!manualCheck) {
            try { // 自动检查时先等待2秒
                Thread.sleep(2000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        return checkFilesUpdate(HQCHApplication.getInstance().getResourceDir());
    }

    @Override
    protected void showFailMsg() {
        if (manualCheck)
            super.showFailMsg();
    }

    /**
     * @info 检测文件更新
     * @param sdCardPath 文件存储地址
     * @return 下载文件的列表；若为空，则没有文件需要下载；请求失败时可能为null。
     * */
    protected ArrayList<String> checkFilesUpdate(File sdCardPath) {
        // 定义请求地址
        HttpPost httpPost = new HttpPost("http://www.updates.example/mcd3/checkfilesupdate.jsp");
        // 更新获取文件时间戳
        filesTimeFlag = HQCHApplication.mHelper.getRecentTimeStamp();
        // 装载请求参数
        List <NameValuePair> nvps = new ArrayList <NameValuePair>();
        // Sent under the name IMSI, although the value is HQCHApplication.IMEI.
        nvps.add(new BasicNameValuePair("IMSI", HQCHApplication.IMEI));
        nvps.add(new BasicNameValuePair("clientFlag", HQCHApplication.CLIENT_FLAG));
        // filesTimeFlag is the latest timestamp the helper holds and is read afresh on every
        // check.
        nvps.add(new BasicNameValuePair("filesTimeFlag", filesTimeFlag));

        try {
            httpPost.setEntity(new UrlEncodedFormEntity(nvps, HTTP.UTF_8));
            System.out.println("uri:" + httpPost.getURI());
            // 发送请求
            HttpResponse httpResponse = new DefaultHttpClient().execute(httpPost);
            // 判断是否请求成功
            if (httpResponse.getStatusLine().getStatusCode() == HttpStatus.SC_OK) {
                httpResponse.getAllHeaders();

                // 获得返回的字符串
                String strResult = EntityUtils.toString(httpResponse.getEntity());

                // Strips every line break and then, ignoring case, the fixed HTML wrapper, so a
                // reply like <HTML><HEAD>...<BODY>0</BODY></HTML> becomes 0.
                strResult = eregi_replace("(\r\n|\r|\n|\n\r)", "", strResult);
                String flag = "<html><head><meta http-equiv=\"Content-Type\" content=\"text/html; charset=utf-8\"></head><body>";
                strResult = eregi_replace(flag, "", strResult);
                strResult = eregi_replace("</body></html>", "", strResult);

                // Exactly 0 means there is nothing to update; any other body is used as a download
                // address.
                if (!strResult.equals("0")) { // 需要检测更新新文件，
                    // 联网下载最近获取反馈的链接地址，
                    NetworkIO.downFilesToSdcard(strResult, sdCardPath + File.separator);
                    // 取出文件名
                    String str = strResult.substring((strResult.lastIndexOf("/") + 1), strResult.length());
                    // The list file name is the text after the last slash of the address, so
                    // .../files/list.txt gives list.txt; each line becomes one entry.
                    downList = SDFileUtils.readLines(sdCardPath + File.separator + str);
                    // 打印需要更新的路径列表
                    System.out.println("downList:----" + filesTimeFlag + "---");
                    for (int i = 0; i < downList.size(); i++) {
                        System.out.println("downList:" + downList.get(i));
                    }
                    System.out.println("downList:" + "--------------------------");
                } else { // 没有要更新的文件
                    // An empty list, not null, signals a successful check with nothing to fetch.
                    downList = new ArrayList<String>();
                }
            }
        } catch (Exception e) {
            // Hands the exception to onProgressUpdate, which passes it on only in manual mode; the
            // method then returns whatever downList holds.
            publishProgress(e);
            e.printStackTrace();
        }
        // When the status is not 200 or the request fails, downList keeps its earlier value, which
        // is null on the first check.
        return downList;
    }
    /**
     * Replaces every match while ignoring case; returning the content unchanged when nothing
     * matches gives the same text replaceAll would.
     */
    private String eregi_replace(String patternStr, String replaceStr, String content) {
        Pattern pattern = Pattern.compile("(?i)" + patternStr);
        // 忽略大小写的写法
        Matcher matcher = pattern.matcher(content);
        if (matcher.find())
            return matcher.replaceAll(replaceStr);
        else
            return content;
    }

    @Override
    public void doStuffWithResult(final ArrayList<String> result) {
        // Any exception from building or showing either dialog is swallowed, so no error reaches
        // the user here.
        try {
            // Null (a failed first check) and empty both count as no update; only a manual check
            // tells the user so.
            if (result == null || result.size() == 0) { // 无需更新文件
                if (manualCheck) {
                    new IphoneDialog.Builder(mActivity)
                            .setTitle(mActivity.getString(R.string.pageShow_dialog_title))
                            .setMessage(mActivity.getString(R.string.file_update_dialog_no_need))
                            .setPositiveButton(R.string.file_update_dialog_cancel,
                                    new FileUpdaterCancelListener(this))
                            .show();
                }
            } else { // 需要更新文件
                // 文件更新提示
                new IphoneDialog.Builder(mActivity)
                        .setTitle(mActivity.getString(R.string.pageShow_dialog_title))
                        .setMessage(mActivity.getString(R.string.function_file_update_area_msg))
                        .setPositiveButton(R.string.file_update_dialog_update,
                                new FileUpdaterDownloadListener(this, result))
                        .setNegativeButton(R.string.file_update_dialog_next,
                                new FileUpdaterDialogListener(this))
                        .show();
            }
        } catch (Exception e) {
        }
    }
}
