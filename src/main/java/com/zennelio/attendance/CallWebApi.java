/*
 * Sends HTTPS or HTTP requests to a JSON web API and returns the reply body as one string. Most
 * methods join the static url, or a caller-given base, with a method name and an optional query
 * string, set a Token header, optionally write a JSON body, then read the reply. A 200 reply is
 * read line by line and concatenated; the methods that request gzip also decode it when the server
 * uses it. Any other status is passed to ResponseStatusCode.getResponsefromstatuscode.
 * callWebApiPostMethodForToken instead sends Basic credentials and returns the Token response
 * header.
 */
package com.zennelio.attendance;

import android.util.Base64;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.zip.GZIPInputStream;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;

import org.apache.http.client.ClientProtocolException;
import org.apache.http.impl.client.DefaultHttpClient;

public class CallWebApi {

    /**
     * Base address for every method without a baseurl parameter; it must be set before the first
     * call, since a null url makes addresses that begin with "null", and methods that cast to
     * HttpsURLConnection need it to be an https address.
     */
    public static String url;
    public static String urlForFile;
    /**
     * Overwritten by the methods that assign it, so it holds only the address built by the most
     * recent of those calls, whichever thread made it.
     */
    public static String completeUrl;
    public static StringBuffer buffer;


    /**
     * GET whose query is appended as given, so it must already be URL-encoded; url ".../api/" with
     * method "Report" and query "id=5" gives ".../api/Report?id=5".
     */
    public static Object callWebApiWihQueryString(String method, String query, String token) throws ClientProtocolException, IOException {
        DefaultHttpClient httpPostClient = new DefaultHttpClient();
        completeUrl = url + method + "?" + query;
        URL obj = new URL(completeUrl);

        // For an http address openConnection returns a plain HttpURLConnection, and this cast
        // throws ClassCastException.
        HttpsURLConnection con = (HttpsURLConnection) obj.openConnection();

        con.setRequestMethod("GET");
        con.setRequestProperty("Accept", "application/json");
        con.setRequestProperty("Token", token);

        // 180000 ms is three minutes, applied both to connecting and to each read.
        con.setReadTimeout(180000);
        con.setConnectTimeout(180000);
        con.connect();
        BufferedReader httpResponseReader;
        StringBuffer response = new StringBuffer();
        try {
            // Only status 200 counts as success; 201 or 204 also go to ResponseStatusCode.
            if (con.getResponseCode() == HttpURLConnection.HTTP_OK) {
                httpResponseReader = new BufferedReader(new InputStreamReader(con.getInputStream()));
                // Reading Response String
                String strLine = "";
                // readLine drops line terminators, so a multi-line body comes back joined into one
                // line.
                while ((strLine = httpResponseReader.readLine()) != null) {
                    response.append(strLine);
                }
                httpResponseReader.close();
                return response.toString();
            }
            return ResponseStatusCode.getResponsefromstatuscode(con.getResponseCode());
        } finally {
            con.disconnect();
        }
    }

    /**
     * POSTs parameters as the body to url + method + "/", asking for gzip and decoding it when the
     * reply is compressed.
     */
    public static Object callWebApiPostMethod(String method, String parameters, String token) throws ClientProtocolException, IOException, KeyManagementException, NoSuchAlgorithmException {
        completeUrl = url + method + "/";
        URL obj = new URL(completeUrl);

        HttpsURLConnection con = (HttpsURLConnection) obj.openConnection();
        con.setRequestProperty("Token", token);
        con.setRequestProperty("Accept", "application/json");
        con.setRequestProperty("Content-type", "application/json");
        con.setRequestProperty("Accept-Encoding", "gzip");
        con.setRequestProperty("Token", token);
        // Passing null key and trust managers makes the context use the platform defaults, so
        // server certificates are checked against the system trust store.
        final SSLContext sslContext = SSLContext.getInstance("TLS");
        sslContext.init(null, null, new SecureRandom());
        con.setSSLSocketFactory(sslContext.getSocketFactory());

        con.setReadTimeout(180000);
        con.setConnectTimeout(180000);


        con.setReadTimeout(180000);
        con.setConnectTimeout(180000);

        // The method, headers and doOutput must be set before getOutputStream, which opens the
        // connection; after that the headers can no longer be changed.
        con.setRequestMethod("POST");
        con.setDoInput(true);
        con.setDoOutput(true);
        OutputStream os = con.getOutputStream();
        OutputStreamWriter writer = null;
        // Only an IOException from writing propagates; any other exception, such as the
        // NullPointerException from a null parameters, is dropped and the request goes on with an
        // empty or partial body.
        try {
            // No charset is given, so the platform default is used, which on Android is UTF-8.
            writer = new OutputStreamWriter(os);
            writer.write(parameters.toString());
            writer.flush();
            writer.close();
        } catch (Exception ex) {
            if (ex instanceof IOException) throw (IOException) ex;
        }
        con.connect();
        BufferedReader httpResponseReader;
        StringBuffer response = new StringBuffer();
        if (con.getResponseCode() == HttpURLConnection.HTTP_OK) {
            // The stream is gunzipped only when Content-Encoding equals "gzip" in any letter case;
            // otherwise it is read as is.
            httpResponseReader = new BufferedReader(new InputStreamReader("gzip".equalsIgnoreCase(con.getContentEncoding()) ? new GZIPInputStream(con.getInputStream()) : con.getInputStream()));
            // Reading Response String
            String strLine = "";
            while ((strLine = httpResponseReader.readLine()) != null) {
                response.append(strLine);
            }
            httpResponseReader.close();
            return response.toString();
        }
        return ResponseStatusCode.getResponsefromstatuscode(con.getResponseCode());
    }


    /**
     * Logs in with HTTP Basic credentials built from "userName:password" and returns the Token
     * response header, or null when the server sends none; the body is read but discarded.
     */
    public static Object callWebApiPostMethodForToken(String method, String userName, String password) throws ClientProtocolException, IOException, NoSuchAlgorithmException, KeyManagementException {

        completeUrl = url + method + "/";

        URL obj = new URL(completeUrl);

        HttpsURLConnection con = (HttpsURLConnection) obj.openConnection();

        String login = userName;
        String password1 = password;
        String userpass = login + ":" + password1;

        // Base64 output ends with a newline, which is cut off
        String basicAuth = "Basic " + Base64.encodeToString(userpass.getBytes("UTF-8"), Base64.DEFAULT);
        // Base64.DEFAULT also breaks long output every 76 characters, and this replace removes
        // every such break, not only the final one.
        basicAuth = basicAuth.replace("\n", "");

        con.addRequestProperty("Authorization", basicAuth);
        con.addRequestProperty("Accept", "application/json");
        con.setRequestMethod("POST");
        final SSLContext sslContext = SSLContext.getInstance("TLS");
        sslContext.init(null, null, new SecureRandom());
        con.setSSLSocketFactory(sslContext.getSocketFactory());

        con.setReadTimeout(180000);
        con.setConnectTimeout(180000);

        con.setRequestMethod("POST");

        con.setDoInput(true);

        con.connect();
        // getInputStream throws an IOException for a status of 400 or above, so a refused login
        // raises instead of returning a status message.
        BufferedReader bis = new BufferedReader(new InputStreamReader(con.getInputStream()));

        String lines;
        StringBuffer buffer = new StringBuffer();
        while ((lines = bis.readLine()) != null) {
            buffer.append(lines);
        }
        bis.close();
        String sessionId = con.getHeaderField("Token");
        return sessionId;
    }


    /**
     * Same request as callWebApiPostMethod, but the address is kept in a local variable, so
     * completeUrl is left unchanged.
     */
    public static Object callWebApiPostMethodwithMode(String method, String parameters, String token) throws ClientProtocolException, IOException, NoSuchAlgorithmException, KeyManagementException {
        String requestUrl = url + method + "/";
        URL obj = new URL(requestUrl);

        HttpsURLConnection con = (HttpsURLConnection) obj.openConnection();

        con.setRequestMethod("POST");
        con.setRequestProperty("Accept", "application/json");
        con.setRequestProperty("Content-type", "application/json");
        con.setRequestProperty("Accept-Encoding", "gzip");
        con.setRequestProperty("Token", token);
        final SSLContext sslContext = SSLContext.getInstance("TLS");
        sslContext.init(null, null, new SecureRandom());
        con.setSSLSocketFactory(sslContext.getSocketFactory());

        con.setReadTimeout(180000);
        con.setConnectTimeout(180000);
        con.setDoInput(true);
        con.setDoOutput(true);
        OutputStream os = con.getOutputStream();
        OutputStreamWriter writer = null;
        try {
            writer = new OutputStreamWriter(os);
            writer.write(parameters.toString());
            writer.flush();
            writer.close();
        } catch (Exception ex) {
            if (ex instanceof IOException) throw (IOException) ex;
        }
        con.connect();
        BufferedReader httpResponseReader;
        StringBuffer response = new StringBuffer();
        if (con.getResponseCode() == HttpURLConnection.HTTP_OK) {
            httpResponseReader = new BufferedReader(new InputStreamReader("gzip".equalsIgnoreCase(con.getContentEncoding()) ? new GZIPInputStream(con.getInputStream()) : con.getInputStream()));
            // Reading Response String
            String strLine = "";
            while ((strLine = httpResponseReader.readLine()) != null) {
                response.append(strLine);
            }
            httpResponseReader.close();
            return response.toString();
        }
        return ResponseStatusCode.getResponsefromstatuscode(con.getResponseCode());
    }

    /**
     * POST carrying both a query string and a JSON body; method "Save" with querystring "mode=1"
     * posts to url + "Save?mode=1".
     */
    public static Object callWebApiPostMethodwithMode2(String method, String parameters, String querystring, String token) throws ClientProtocolException, IOException, NoSuchAlgorithmException, KeyManagementException {
        String requestUrl = url + method + "?" + querystring;
        URL obj = new URL(requestUrl);

        HttpsURLConnection con = (HttpsURLConnection) obj.openConnection();
        con.setRequestProperty("Accept", "application/json");
        con.setRequestProperty("Content-type", "application/json");
        con.setRequestProperty("Accept-Encoding", "gzip");
        con.setRequestProperty("Token", token);
        final SSLContext sslContext = SSLContext.getInstance("TLS");
        sslContext.init(null, null, new SecureRandom());
        con.setSSLSocketFactory(sslContext.getSocketFactory());

        con.setReadTimeout(180000);
        con.setConnectTimeout(180000);

        con.setRequestMethod("POST");
        con.setDoInput(true);
        con.setDoOutput(true);
        OutputStream os = con.getOutputStream();
        OutputStreamWriter writer = null;
        try {
            writer = new OutputStreamWriter(os);
            writer.write(parameters.toString());
            writer.flush();
            writer.close();
        } catch (Exception ex) {
            if (ex instanceof IOException) throw (IOException) ex;
        }
        con.connect();
        BufferedReader bis = null;
        StringBuffer buffer = new StringBuffer();
        if (con.getResponseCode() == HttpURLConnection.HTTP_OK) {
            bis = new BufferedReader(new InputStreamReader("gzip".equalsIgnoreCase(con.getContentEncoding()) ? new GZIPInputStream(con.getInputStream()) : con.getInputStream()));
            String lines;
            while ((lines = bis.readLine()) != null) {
                buffer.append(lines);
            }
            bis.close();
            return buffer.toString();
        } else {
            return ResponseStatusCode.getResponsefromstatuscode(con.getResponseCode());
        }
    }


    /**
     * GET to the server root rather than the API path, with the file details sent as UserName,
     * FileName and FileFor request headers.
     */
    public static Object callWebApiGetMethodForFileWithDomainPath2(String method, String fileName, String userName, String fileFor, String token) throws IOException, NoSuchAlgorithmException, KeyManagementException {
        // Strip the "/api" part to get the domain root
        completeUrl = url.split("/api")[0] + "/" + method + "/";
        URL obj = new URL(completeUrl);

        // A plain HttpURLConnection cast, so this call works with either an http or an https root.
        HttpURLConnection con = (HttpURLConnection) obj.openConnection();

        con.addRequestProperty("Accept", "application/json");
        con.addRequestProperty("UserName", userName);
        con.addRequestProperty("FileName", fileName);
        con.addRequestProperty("FileFor", fileFor);
        con.addRequestProperty("Token", token);
        con.setRequestMethod("GET");

        con.setReadTimeout(180000);
        con.setConnectTimeout(180000);
        con.setRequestMethod("GET");


        con.setDoInput(true);


        con.connect();
        BufferedReader httpResponseReader;
        StringBuffer response = new StringBuffer();
        if (con.getResponseCode() == HttpURLConnection.HTTP_OK) {
            httpResponseReader = new BufferedReader(new InputStreamReader(con.getInputStream()));
            // Reading Response String
            String strLine = "";
            while ((strLine = httpResponseReader.readLine()) != null) {
                response.append(strLine);
            }
            httpResponseReader.close();
            return response.toString();
        }
        return ResponseStatusCode.getResponsefromstatuscode(con.getResponseCode());
    }

    /**
     * Same request as callWebApiPostMethodwithMode2, but declared to return String, so
     * getResponsefromstatuscode must yield a String for this to compile.
     */
    public static String callWebApiPostMethodwithModeformapdata(String method, String parameters, String querystring, String token) throws ClientProtocolException, IOException, NoSuchAlgorithmException, KeyManagementException {
        String requestUrl = url + method + "?" + querystring;
        URL obj = new URL(requestUrl);

        HttpsURLConnection con = (HttpsURLConnection) obj.openConnection();
        con.setRequestProperty("Accept", "application/json");
        con.setRequestProperty("Content-type", "application/json");
        con.setRequestProperty("Accept-Encoding", "gzip");
        con.setRequestProperty("Token", token);
        final SSLContext sslContext = SSLContext.getInstance("TLS");
        sslContext.init(null, null, new SecureRandom());
        con.setSSLSocketFactory(sslContext.getSocketFactory());

        con.setReadTimeout(180000);
        con.setConnectTimeout(180000);
        con.setRequestMethod("POST");


        con.setDoInput(true);
        con.setDoOutput(true);
        OutputStream os = con.getOutputStream();
        OutputStreamWriter writer = null;
        try {
            writer = new OutputStreamWriter(os);
            writer.write(parameters.toString());
            writer.flush();
            writer.close();
        } catch (Exception ex) {
            if (ex instanceof IOException) throw (IOException) ex;
        }
        con.connect();
        BufferedReader bis = null;
        StringBuffer buffer = new StringBuffer();
        if (con.getResponseCode() == HttpURLConnection.HTTP_OK) {
            bis = new BufferedReader(new InputStreamReader("gzip".equalsIgnoreCase(con.getContentEncoding()) ? new GZIPInputStream(con.getInputStream()) : con.getInputStream()));
            String lines;
            while ((lines = bis.readLine()) != null) {
                buffer.append(lines);
            }
            bis.close();
            return buffer.toString();
        } else {
            return ResponseStatusCode.getResponsefromstatuscode(con.getResponseCode());
        }
    }


    /**
     * POST with headers only and no body, sent to baseurl + method + "/" instead of url; baseurl
     * must be https for the cast below.
     */
    public static Object callWebApiPostMethodForFileonOtherServer(String baseurl, String method, String fileName, String userName, String fileFor, String token) throws ClientProtocolException, IOException, NoSuchAlgorithmException, KeyManagementException {
        completeUrl = baseurl + method + "/";

        URL obj = new URL(completeUrl);

        HttpsURLConnection con = (HttpsURLConnection) obj.openConnection();

        con.addRequestProperty("Accept", "application/json");
        con.addRequestProperty("UserName", userName);
        con.addRequestProperty("FileName", fileName);
        con.addRequestProperty("FileFor", fileFor);
        con.setRequestProperty("Token", token);

        con.setRequestMethod("POST");
        final SSLContext sslContext = SSLContext.getInstance("TLS");
        sslContext.init(null, null, new SecureRandom());
        con.setSSLSocketFactory(sslContext.getSocketFactory());
        con.setReadTimeout(180000);
        con.setConnectTimeout(180000);
        con.setRequestMethod("POST");
        con.setDoInput(true);
        con.connect();
        BufferedReader httpResponseReader;
        StringBuffer response = new StringBuffer();
        if (con.getResponseCode() == HttpURLConnection.HTTP_OK) {
            httpResponseReader = new BufferedReader(new InputStreamReader(con.getInputStream()));
            // Reading Response String
            String strLine = "";
            while ((strLine = httpResponseReader.readLine()) != null) {
                response.append(strLine);
            }
            httpResponseReader.close();
            return response.toString();
        }
        return ResponseStatusCode.getResponsefromstatuscode(con.getResponseCode());
    }

    /**
     * Sends a GET to url + method + "?" + query with the file details in headers; no timeouts are
     * set, so the connection's defaults apply.
     */
    public static Object callWebApiPostMethodForFileWithController(String method, String query, String fileName, String userName, String fileFor, String token) throws ClientProtocolException, IOException, NoSuchAlgorithmException, KeyManagementException {
        completeUrl = url + method + "?" + query;
        URL obj = new URL(completeUrl);

        HttpsURLConnection con = (HttpsURLConnection) obj.openConnection();

        con.setRequestMethod("GET");
        con.addRequestProperty("Accept", "application/json");
        con.addRequestProperty("UserName", userName);
        con.addRequestProperty("FileName", fileName);
        con.addRequestProperty("FileFor", fileFor);
        con.addRequestProperty("Token", token);


        con.connect();
        BufferedReader httpResponseReader;
        StringBuffer response = new StringBuffer();
        if (con.getResponseCode() == HttpURLConnection.HTTP_OK) {
            httpResponseReader = new BufferedReader(new InputStreamReader(con.getInputStream()));
            // Reading Response String
            String strLine = "";
            while ((strLine = httpResponseReader.readLine()) != null) {
                response.append(strLine);
            }
            httpResponseReader.close();
            return response.toString();
        }
        return ResponseStatusCode.getResponsefromstatuscode(con.getResponseCode());
    }


    /**
     * Like callWebApiPostMethodForFileonOtherServer, but through a plain HttpURLConnection with no
     * custom TLS factory, so baseurl may be http or https.
     */
    public static Object callWebApiPostMethodForFileWithDomainPath(String baseurl, String method, String fileName, String userName, String fileFor, String token) throws ClientProtocolException, IOException, NoSuchAlgorithmException, KeyManagementException {
        completeUrl = baseurl + method + "/";

        URL obj = new URL(completeUrl);

        HttpURLConnection con = (HttpURLConnection) obj.openConnection();

        con.addRequestProperty("Accept", "application/json");
        con.addRequestProperty("UserName", userName);
        con.addRequestProperty("FileName", fileName);
        con.addRequestProperty("FileFor", fileFor);
        con.addRequestProperty("Token", token);

        con.setRequestMethod("POST");
        con.setReadTimeout(180000);
        con.setConnectTimeout(180000);
        con.setRequestMethod("POST");
        con.setDoInput(true);
        con.connect();
        BufferedReader httpResponseReader;
        StringBuffer response = new StringBuffer();
        if (con.getResponseCode() == HttpURLConnection.HTTP_OK) {
            httpResponseReader = new BufferedReader(new InputStreamReader(con.getInputStream()));
            // Reading Response String
            String strLine = "";
            while ((strLine = httpResponseReader.readLine()) != null) {
                response.append(strLine);
            }
            httpResponseReader.close();
            return response.toString();
        }
        return ResponseStatusCode.getResponsefromstatuscode(con.getResponseCode());
    }

    /**
     * POST with a query string and JSON body to a caller-given base and token, leaving url and
     * completeUrl untouched; the plain HttpURLConnection accepts either scheme.
     */
    public static Object callWebApiPostMethodwithModeRejuvetion(String baseurl, String Tocken, String method, String parameters, String querystring) throws ClientProtocolException, IOException, NoSuchAlgorithmException, KeyManagementException {
        String requestUrl = baseurl + method + "?" + querystring;
        URL obj = new URL(requestUrl);

        HttpURLConnection con = (HttpURLConnection) obj.openConnection();
        con.setRequestProperty("Accept", "application/json");
        con.setRequestProperty("Content-type", "application/json");
        con.setRequestProperty("Accept-Encoding", "gzip");
        con.setRequestProperty("Token", Tocken);

        con.setReadTimeout(180000);
        con.setConnectTimeout(180000);

        con.setRequestMethod("POST");
        con.setDoInput(true);
        con.setDoOutput(true);
        // Same write rules as in callWebApiPostMethod: setup must come before this call, and only
        // an IOException from writing is rethrown.
        OutputStream os = con.getOutputStream();
        OutputStreamWriter writer = null;
        try {
            writer = new OutputStreamWriter(os);
            writer.write(parameters.toString());
            writer.flush();
            writer.close();
        } catch (Exception ex) {
            if (ex instanceof IOException) throw (IOException) ex;
        }
        con.connect();
        BufferedReader bis = null;
        StringBuffer buffer = new StringBuffer();
        if (con.getResponseCode() == HttpURLConnection.HTTP_OK) {
            bis = new BufferedReader(new InputStreamReader("gzip".equalsIgnoreCase(con.getContentEncoding()) ? new GZIPInputStream(con.getInputStream()) : con.getInputStream()));
            String lines;
            while ((lines = bis.readLine()) != null) {
                buffer.append(lines);
            }
            bis.close();
            return buffer.toString();
        } else {
            // Non-200 statuses return whatever ResponseStatusCode maps the code to, so callers
            // must tell that value apart from a real reply body.
            return ResponseStatusCode.getResponsefromstatuscode(con.getResponseCode());
        }
    }


}
