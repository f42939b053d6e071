/*
 * Signs every OkHttpUtils request just before it is sent. onBefore adds a timestamp and a token,
 * which is the MD5 hex of the timestamp followed by a fixed salt. Subclasses such as ApiCallback
 * must call super.onBefore for these parameters to be added. The two static helpers each return
 * the 32-character lowercase hex MD5 of a string's bytes in the platform default charset, and they
 * give identical output for the same input.
 */
package com.cysarex.base.net;

import com.lzy.okhttputils.callback.AbsCallback;
import com.lzy.okhttputils.model.HttpParams;
import com.lzy.okhttputils.request.BaseRequest;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * 签名
 */
public abstract class SignedCallback<T> extends AbsCallback<T> {

    /**
     * 常量
     */
    private static final String SIGN_SALT = "YOUR_SIGN_SALT";

    @Override
    public void onBefore(BaseRequest request) {
        super.onBefore(request);
        // 基于服务器验证的API权限验证
        sign(request.getParams());
    }


    private void sign(HttpParams params) {
        // The timestamp is read once, so the token and the timestamp parameter always come from
        // the same millisecond value.
        long timestamp = System.currentTimeMillis();
        // token为时间戳加盐后的MD5值，与时间戳一起提交
        params.put("token", getMd5Value(timestamp + SIGN_SALT));
        params.put("timestamp", timestamp);
    }

    public static String getMd5Value(String sSecret) {
        // The result stays empty if MD5 is unavailable, so callers get an empty token rather than
        // an exception.
        String sResult = "";
        try {
            MessageDigest bmd5 = MessageDigest.getInstance("MD5");
            bmd5.update(sSecret.getBytes());
            int i;
            StringBuffer buf = new StringBuffer();
            byte[] b = bmd5.digest();// 加密
            for (int offset = 0; offset < b.length; offset++) {
                // Java bytes are signed: adding 256 turns -1 into 255 (ff), and values below 16
                // get a leading zero so each byte gives two hex digits, e.g. 10 becomes 0a.
                i = b[offset];
                if (i < 0)
                    i += 256;
                if (i < 16)
                    buf.append("0");
                buf.append(Integer.toHexString(i));
            }
            //32位加密
            sResult = buf.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return sResult;
    }

    public static String encode(String string) {
        String cs = "";
        try {
            MessageDigest md5 = MessageDigest.getInstance("md5");
            byte[] bytes = md5.digest(string.getBytes());
            StringBuilder sb = new StringBuilder();
            for (byte b : bytes) {
                // b & 0xFF does the same signed-to-unsigned step as getMd5Value, and a single
                // digit gets a leading zero, so both helpers return the same string.
                String s = Integer.toHexString(b & 0xFF);
                if (s.length() == 1) {
                    sb.append("0" + s);
                } else {
                    sb.append(s);
                }
            }
            cs = sb.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return cs;
    }
}
