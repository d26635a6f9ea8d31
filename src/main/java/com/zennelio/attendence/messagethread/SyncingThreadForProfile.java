/*
 * Uploads teacher profile photos and then the profile records to the server, off the main thread.
 * For each profile that has a photo path, doInBackground asks getFileSizeAndUrl for an upload URL
 * and for how many bytes the server already holds. sendFileResumable then sends the rest in 1 MiB
 * requests, and on success the profile's local path is replaced by the server path left in
 * photopath. syncFileDataOnly then posts the whole list as JSON, and onPostExecute marks the
 * matching local rows in TeacherDataSource. The AddTeacher flag decides which local rows are read,
 * which server mode is used and which rows are updated.
 */
package com.zennelio.attendence.messagethread;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.util.Log;

import com.zennelio.ProfileActivity;
import com.zennelio.Registration_OTP_Login_Class.Entity.User;
import com.zennelio.attendance.CallWebApi;
import com.zennelio.attendance.Thread.ThreadToUpdateToken;
import com.zennelio.attendance.entity.Profile;
import com.zennelio.attendance.entity.ResultInfo;
import com.zennelio.attendance.entity.TeacherDataSource;

import java.io.BufferedOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.apache.http.client.ClientProtocolException;
import org.json.JSONException;
import org.json.JSONObject;

public class SyncingThreadForProfile extends AsyncTask<Void, Long, Object> {

    ProgressDialog pd;

    String mode = "";

    /**
     * Written by getFileSizeAndUrl for the current profile and read back in doInBackground once
     * that profile's upload succeeds, so the two calls must stay in this order for each profile.
     */
    String photopath = "";
    Context context;
    Boolean isServerConnectionFailed = false;
    User user = new User();
    /**
     * "Yes" selects new-teacher rows and the AddTeacher server mode, and "NO" selects the existing
     * profile rows. Any other value, including the empty default, makes onPostExecute update rows
     * person by person.
     */
    String AddTeacher = "";
    List<Profile> profilelst = new ArrayList<>();
    String from;

    /**
     * Loads the profiles to sync from the local database on the calling thread: new teacher rows
     * for "Yes", the teacher profile for "NO", and none otherwise, in which case doInBackground
     * returns null.
     */
    public SyncingThreadForProfile(Context context, String addteacher) {
        this.context = context;
        AddTeacher = addteacher;
        mode = this.mode;
        TeacherDataSource tlistData = new TeacherDataSource(context);
        tlistData.open();
        if (addteacher != null && addteacher.equalsIgnoreCase("Yes")) {
            profilelst = tlistData.getNewTeacherProfile();
        } else if (addteacher != null && addteacher.equalsIgnoreCase("NO"))
            profilelst = tlistData.getTeacherProfile();
        tlistData.close();
    }

    /**
     * Takes a ready list instead of reading the database. AddTeacher keeps its empty default, so
     * the data goes out with SaveProfile and onPostExecute updates rows by each profile's AddedBy.
     */
    public SyncingThreadForProfile(ProfileActivity context, List<Profile> profilelst) {
        this.context = context;
        this.AddTeacher = AddTeacher;
        this.mode = mode;
        this.profilelst = profilelst;
    }

    protected void onPreExecute() {
        super.onPreExecute();
    }


    @Override
    protected Object doInBackground(Void... params) {
        Object result = null;
        // A null or empty list skips all network calls and returns null.
        if (profilelst != null && profilelst.size() > 0) {

            for (int i = 0; i < profilelst.size(); i++) {

                Profile profile = profilelst.get(i);
                // Before upload this field holds the photo's path on the phone. Profiles with no
                // path are not uploaded but are still included in the data post.
                if (profile.getUploadPhoto_ServerPath() != null && !profile.getUploadPhoto_ServerPath().equalsIgnoreCase("")) {

                    Object resultBody = getFileSizeAndUrl(profile.getUploadPhoto_PhotoName(), profile.getSchoolcode(), "Distribution Photoes");
                    // On an expired token a refresh is started and the loop stops, but the profile
                    // data is still posted afterwards; the method returns null only if starting
                    // the refresh throws.
                    if (resultBody != null && resultBody.toString().contains("Unauthorized from server")) {
                        try {
                            ThreadToUpdateToken threadToUpdateToken = new ThreadToUpdateToken(context);
                            threadToUpdateToken.execute();
                            break;
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                        return null;
                    }

                    if (resultBody != null) {
                        Log.i("DEBUG", resultBody.toString());
                        String res = (String) resultBody;
                        JSONObject jsonobject;
                        try {
                            jsonobject = new JSONObject(res);
                            // The reply must be a JSON object with Result, URL and fileLength; a
                            // missing key throws JSONException, which skips this profile's upload.
                            String result1 = jsonobject.getString("Result");
                            if (result1.equalsIgnoreCase("Success")) {
                                String url = jsonobject.getString("URL");
                                // fileLength is how much of the file the server already has, and
                                // it becomes the resume offset.
                                String fileLength = jsonobject.getString("fileLength");
                                Log.i("DEBUG", "ok");
                                Calendar c = Calendar.getInstance();
                                int year = c.get(Calendar.YEAR);
                                int month = c.get(Calendar.MONTH);
                                // The folder is built from the last two digits of the year, the
                                // month (Calendar's zero-based month plus one, with no leading
                                // zero), "Profile", and then school-code characters 2–3, 4–5 and 6
                                // onward. For example, code ABCDEFGH gives CD/EF/GH. The code
                                // needs at least six characters, otherwise substring throws.
                                String serverFolderPath = String.valueOf(year).substring(2, 4) + "/" + (month + 1) + "/Profile" + "/" + profilelst.get(i).getSchoolcode().substring(2, 4) + "/" + profilelst.get(i).getSchoolcode().substring(4, 6) + "/" + profilelst.get(i).getSchoolcode().substring(6, profilelst.get(i).getSchoolcode().length());
                                // Only a complete upload replaces the local path with photopath
                                // and marks the file synced; a failed upload leaves the profile
                                // unchanged.
                                if (sendFileResumable(url, profile.getUploadPhoto_PhotoName(), Long.parseLong(fileLength), profile.getTeacherName(), serverFolderPath, profile.getUploadPhoto_ServerPath()) == true) {
                                    profilelst.get(i).setUploadPhoto_ServerPath(photopath);

                                    profilelst.get(i).setIsFileSynced("true");
                                    Log.i("Debug", "FileTransferred Succesfully");
                                }

                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }

            }
            // Runs once after every photo attempt and posts all profiles, including those whose
            // upload failed.
            result = syncFileDataOnly(profilelst);
        }

        return result;
    }

    //GettingFileSizeAndUrl
    private Object getFileSizeAndUrl(String fileName, String userName, String fileFor) {
        // Makes two round trips. The first asks the API for the upload server's URL with mode
        // GetFileSizeAndUrl; the second asks that server about this file, and doInBackground
        // parses the second reply. Returns null on an expired token, a null userName, an empty URL
        // or an exception in the second call.
        SharedPreferences sharedPreferences = context.getSharedPreferences("DeviceID", Context.MODE_PRIVATE);
        // The access token defaults to "0" when none is saved, and it is sent with both calls.
        String at = sharedPreferences.getString("AccessToken", "0");
        String ut = sharedPreferences.getString("SA10_UserType", "0");
        Object result = null;
        Object resultBody = null;
        try {
            SharedPreferences sp = context.getSharedPreferences("ApiUPL", Context.MODE_PRIVATE);
            CallWebApi.url = sp.getString("URL", null);
            resultBody = CallWebApi.callWebApiWihQueryString("Upasthiti", "mode=GetFileSizeAndUrl", at);

            if (resultBody != null && resultBody.toString().contains("Unauthorized from server")) {
                try {
                    ThreadToUpdateToken threadToUpdateToken = new ThreadToUpdateToken(context);
                    threadToUpdateToken.execute();

                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                return null;
            }

        } catch (IOException e) {
            e.printStackTrace();

        }
        ResultInfo result1 = null;
        String res = (String) resultBody;
        result1 = ResultInfo.getResultInfoObjectFromServerJson(res);

        if (result1 != null && !result1.getURL().equalsIgnoreCase("")) {
            Calendar c = Calendar.getInstance();
            int year = c.get(Calendar.YEAR);
            int month = c.get(Calendar.MONTH);
            // The fileFor argument is replaced by the same year/month/Profile/school-code folder
            // that doInBackground builds, so the two must change together.
            fileFor = null;
            if (userName != null) {

                fileFor = String.valueOf(year).substring(2, 4) + "/" + (month + 1) + "/Profile" + "/" + userName.substring(2, 4) + "/" + userName.substring(4, 6) + "/" + userName.substring(6, userName.length());
                // The public path is the part of the upload URL before "fileupload/", followed by
                // "upload/", the folder and the file name.
                photopath = result1.getURL().split("fileupload/")[0] + "upload/" + fileFor + "/" + fileName;
                TeacherDataSource dbCon = new TeacherDataSource(context);
                dbCon.open();
                dbCon.close();

                try {
                    SharedPreferences sp = context.getSharedPreferences("ApiUPL", Context.MODE_PRIVATE);
                    CallWebApi.url = sp.getString("URL", null);
                    // The teacher name sent is always that of the first profile in the list,
                    // whichever profile is being handled.
                    result = CallWebApi.callWebApiPostMethodForFileonOtherServer(result1.getURL(), "GetFileUpload", fileFor + "/" + fileName, profilelst.get(0).getTeacherName(), fileFor, at);
                } catch (IOException e) {
                    e.printStackTrace();

                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }
        return result;
    }

    /**
     * 1 MiB (1,048,576 bytes) is the most sent in one POST; the last, shorter chunk is sent in its
     * own request.
     */
    private static final int READ_BUFFER_SIZE = 1048576;

    // Uploads the file from offSet onwards in READ_BUFFER_SIZE chunks, then the remainder
    private boolean sendFileResumable(String serverUrl, String fileFullPath, long offSet, String userName, String FilePath, String filePathinPhone) {
        // bytesRead starts at offSet and grows by every byte sent in full-size chunks. When there
        // is no remainder, it is compared with the size measured before skipping to decide
        // success.
        long count = -1l;
        long bytesRead = offSet;
        FileInputStream fis = null;
        long totalFileSize = -1l;
        try {
            fis = new FileInputStream(filePathinPhone);
            // available() on the newly opened file is taken as its total size.
            totalFileSize = fis.available();
        } catch (IOException e) {
            closeStream(fis);
            return false;
        }
        int bytesAvailable = -1;
        try {
            // Skips what the server already holds, so bytesAvailable is then the amount still to
            // send.
            fis.skip(offSet);
            bytesAvailable = fis.available();
        } catch (IOException e) {
            closeStream(fis);
            return false;
        }

        try {
            // Splits the rest into full chunks and a remainder. For example, 2,621,440 bytes left
            // gives two 1,048,576-byte requests and 524,288 remaining bytes.
            int requests = bytesAvailable / READ_BUFFER_SIZE;
            int remainingBytes = bytesAvailable - READ_BUFFER_SIZE * requests;
            for (int i = 0; i < requests; i++) {
                URL url = new URL(serverUrl);
                HttpURLConnection urlConnection;
                urlConnection = (HttpURLConnection) url.openConnection();
                urlConnection.setRequestMethod("POST");
                urlConnection.setRequestProperty("Content-Type",
                        "multipart/form-data");
                urlConnection.setRequestProperty("UserName", userName);
                urlConnection.setRequestProperty("FileName", fileFullPath);
                urlConnection.setRequestProperty("FileFor", FilePath);
                urlConnection.setRequestProperty("Available", String.valueOf(READ_BUFFER_SIZE));
                // Resume tells the server to append; only the first byte range of an upload
                // starting at offset zero sends false.
                if (i > 0 || offSet > 0)
                    urlConnection.setRequestProperty("Resume", String.valueOf(true));
                else
                    urlConnection.setRequestProperty("Resume", String.valueOf(false));
                urlConnection.setDoOutput(true);
                urlConnection.connect();
                BufferedOutputStream outputStream = new BufferedOutputStream(
                        urlConnection.getOutputStream());
                byte[] buffer = new byte[READ_BUFFER_SIZE];
                count = 0l;
                long totalBytesRead = 0l;
                // Reads until this request holds exactly READ_BUFFER_SIZE bytes. The requested
                // length shrinks by what was already read, so no chunk overflows, and each read
                // lands at the start of the buffer because it is written out at once.
                while ((count = fis.read(buffer, 0, (int) (READ_BUFFER_SIZE - totalBytesRead))) != -1) {
                    totalBytesRead += count;
                    bytesRead += count;
                    outputStream.write(buffer, 0, (int) count);
                    if (totalBytesRead == READ_BUFFER_SIZE) {
                        outputStream.flush();
                        break;
                    }
                }

                outputStream.close();
                // Any status other than 200 aborts the whole upload, and the later chunks are not
                // tried.
                if (urlConnection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                    urlConnection.disconnect();
                    urlConnection = null;
                    buffer = null;
                } else {
                    urlConnection.disconnect();
                    return false;
                }
            }
            // The last partial chunk decides the result directly: true on 200, otherwise false
            // after logging the server's Exception header.
            if (remainingBytes > 0) {
                URL url = new URL(serverUrl);
                HttpURLConnection urlConnection;
                urlConnection = (HttpURLConnection) url.openConnection();
                urlConnection.setRequestMethod("POST");
                urlConnection.setRequestProperty("Content-Type",
                        "multipart/form-data");
                urlConnection.setRequestProperty("UserName", userName);
                urlConnection.setRequestProperty("FileName", fileFullPath);
                urlConnection.setRequestProperty("FileFor", FilePath);
                urlConnection.setRequestProperty("Available", String.valueOf(remainingBytes));
                if (requests != 0 || offSet > 0)
                    urlConnection.setRequestProperty("Resume", String.valueOf(true));
                else
                    urlConnection.setRequestProperty("Resume", String.valueOf(false));
                // Fixed-length streaming requires the body to be exactly remainingBytes long; the
                // loop below stops once that many bytes are written.
                urlConnection.setFixedLengthStreamingMode(remainingBytes);
                urlConnection.setDoOutput(true);
                urlConnection.connect();
                BufferedOutputStream outputStream = new BufferedOutputStream(
                        urlConnection.getOutputStream());
                byte[] buffer = new byte[remainingBytes];
                count = 0l;
                long totalBytesRead = 0l;
                while ((count = fis.read(buffer)) != -1) {
                    totalBytesRead += count;
                    outputStream.write(buffer, 0, (int) count);
                    if (totalBytesRead == remainingBytes) {
                        outputStream.flush();
                        break;
                    }

                }
                outputStream.close();
                if (urlConnection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                    urlConnection.disconnect();
                    return true;
                } else {
                    Log.i("DEBUG", "Excetion while uploading file : " + urlConnection.getHeaderField("Exception"));
                    urlConnection.disconnect();
                    return false;
                }
            }
            // Reached only when there was no remainder: true when offSet plus the chunks sent
            // equals the size. For example, an offset already equal to the file size sends nothing
            // and counts as success.
            if (bytesRead == totalFileSize)
                return true;
            else
                return false;
        } catch (MalformedURLException e) {
            return false;

        } catch (IOException e) {
            return false;
        } finally {
            // Closes the stream on every exit from the upload part, including the early returns.
            closeStream(fis);
        }
    }

    /**
     * Closes a possibly null stream, logging instead of throwing if the close fails.
     */
    private static void closeStream(FileInputStream fis) {
        if (fis != null) {
            try {
                fis.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    //ProfileDataUploading(DB)
    private Object syncFileDataOnly(List<Profile> profileList) {
        // Posts the whole list as one JSON body to the Profile endpoint, with the mode query
        // choosing between adding teachers and saving profiles. The same unauthorized text starts
        // a token refresh and gives a null result.
        Object result = null;
        String json = Profile.createJsonOFProfile(profileList);
        if (AddTeacher != null && AddTeacher.equalsIgnoreCase("Yes")) {
            mode = "mode=AddTeacher";
        } else {
            mode = "mode=" + "SaveProfile";
        }
        try {

            SharedPreferences sharedPreferences = context.getSharedPreferences("ApiUPL", Context.MODE_PRIVATE);
            CallWebApi.url = sharedPreferences.getString("URL", null);
            result = CallWebApi.callWebApiPostMethodwithMode2("Profile", json, mode, "");
            if (result != null && result.toString().contains("Unauthorized from server")) {
                try {
                    ThreadToUpdateToken threadToUpdateToken = new ThreadToUpdateToken(context);
                    threadToUpdateToken.execute();

                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                return null;
            }

        } catch (ClientProtocolException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return result;

    }

    @Override
    protected void onPostExecute(Object result) {
        super.onPostExecute(result);

        if (pd != null)
            pd.dismiss();

        // The reply is expected to be a JSON list of profiles; it is ignored when null, "[]" or a
        // text containing ResponseError.
        if (result != null && !isServerConnectionFailed && !result.toString().equalsIgnoreCase("[]") && !result.toString().contains("ResponseError")) {
            List<Profile> lstProfile = Profile.createlstFromJson((String) result);

            if (lstProfile != null) {

                TeacherDataSource tds = new TeacherDataSource(context);
                tds.open();
                // For "Yes" and "NO" the whole matching table is updated. Any other AddTeacher
                // value updates rows one at a time, using the AddedBy person ID of each returned
                // profile.
                if (AddTeacher != null && AddTeacher.equalsIgnoreCase("Yes")) {
                    tds.updateintoAddTeacherProfileafterSyncing();
                } else if (AddTeacher != null && AddTeacher.equalsIgnoreCase("NO")) {
                    tds.updateintoTeacherProfile();
                } else
                {
                    for (Profile profile : lstProfile) {
                        tds.updateintoAddTeacherProfileafterSyncingAccPersonId(profile.getAddedBy());
                    }


                }
                tds.close();
            }


        }

    }
}
