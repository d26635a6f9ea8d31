/*
 * Uploads teacher document-verification records and their attached files to the server, then saves
 * the records and marks them synced in the local database. Individual mode (IsIndividual "True")
 * takes the caller's verifications and shows a progress dialog. Any other value loads every
 * verification stored as unsynced. doInBackground attaches documents by commonId and builds a
 * dated, school-based upload path. It asks the server for an upload URL and, for each file, how
 * many bytes it already holds, then sends the rest in 1 MB POST chunks through sendFileResumable.
 * If at least one file went up, it posts the whole list to the save service. onPostExecute writes
 * back each record the server reports as "Success".
 */
package com.zennelio.Verification;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.AsyncTask;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.zennelio.attendance.CallWebApi;
import com.zennelio.attendance.R;
import com.zennelio.attendance.Thread.ThreadToUpdateToken;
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

/**
 * The result is the save service's response string, or null when no save call was made or that
 * call failed. onPostExecute casts it to String.
 */
public class SyncingThreadForDocumentVerification extends AsyncTask<Void,Long,Object>
{
    Context context;
    SweetAlertDialog progressDialog;
    /**
     * "True" in any letter case selects individual mode. Any other value selects batch mode,
     * including the empty default left by the one-argument constructor.
     */
    String IsIndividual = "";
    String jsonData;
    boolean isServerConnectionFailed=false;
    String photoPath;
    String mode;
    /**
     * In batch mode this list is replaced by the database query. In either mode each entry's
     * document list is overwritten before uploading.
     */
    List<tbl_TeacherDocumentVerification>lstVerification=new ArrayList<>();
    /**
     * Scratch list, overwritten with each verification's documents. The list passed to the
     * constructor is never read.
     */
    List<tbl_VerificationDocument>lstPhoto=new ArrayList<>();
    /**
     * Counts files fully uploaded in this run, across all verifications. A value of zero skips the
     * save call.
     */
    int countForPhotoSync=0;
    /**
     * These views are touched only in onPostExecute, and only when im_Sync is non-null. The
     * one-argument constructor leaves all four null.
     */
    TextView im_Sync;
    LinearLayout llForSync;
    Button bt_Save;
    LinearLayout llfordocument;

    /**
     * Leaves IsIndividual empty, so the task runs in batch mode with no dialog and no view
     * updates.
     */
    public SyncingThreadForDocumentVerification(Context context)
    {
        this.context=context;
    }


    /**
     * photoList is stored, but doInBackground reloads each verification's documents from the
     * database instead.
     */
    public SyncingThreadForDocumentVerification(Context context,List<tbl_TeacherDocumentVerification>lstVerification,List<tbl_VerificationDocument>photoList, String IsIndividual, TextView im_Sync,LinearLayout llForSync,Button bt_Save,LinearLayout llfordocument) {
        this.context = context;
        this.lstPhoto=photoList;
        this.lstVerification=lstVerification;
        this.IsIndividual = IsIndividual;
        this.im_Sync = im_Sync;
        this.llForSync= llForSync;
        this.bt_Save = bt_Save;
        this.llfordocument = llfordocument;

    }
    /**
     * Runs on the UI thread before doInBackground. The dialog cannot be cancelled and is dismissed
     * only in onPostExecute.
     */
    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        //***** Show Progress Dialog
        if (IsIndividual != null)
        {
            if (IsIndividual.equalsIgnoreCase("True"))
            {
                progressDialog =new SweetAlertDialog(context);
                progressDialog.changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
                progressDialog.setTitleText(context.getResources().getString(R.string.title_plz_wait));
                progressDialog.show();
                progressDialog.setCancelable(false);
            }
        }
    }

    /**
     * Runs off the UI thread. Any null return means onPostExecute does no database or view
     * updates.
     */
    @Override
    protected Object doInBackground(Void... params)
    {

        Object Result = null;
        TeacherDataSource dataSource=new TeacherDataSource(context);

        if (IsIndividual != null && IsIndividual.equalsIgnoreCase("True"))
        {
            //*******Attach stored documents to each given verification ******
            if (lstVerification != null && lstVerification.size() > 0)
            {
                for (int i = 0; i < lstVerification.size(); i++)
                {
                    // The data source is opened and closed around every single query, so no
                    // connection stays open across the network calls that follow.
                    dataSource.open();
                    lstPhoto=dataSource.getListOftbl_VerificationDocument(lstVerification.get(i).getCommonId());
                    dataSource.close();

                    lstVerification.get(i).setLstDocument(lstPhoto);
                }
            }
        }
        else
        {
            //*********Load all unsynced verifications
            dataSource.open();
            // Unsynced rows are selected by the string "false", not a boolean.
            lstVerification=dataSource.getListOftbl_TeacherDocumentVerification("false");
            dataSource.close();
            if(lstVerification!=null&&lstVerification.size()>0)
            {
                for (int i = 0; i < lstVerification.size(); i++)
                {
                    dataSource.open();
                    lstPhoto=dataSource.getListOftbl_VerificationDocument(lstVerification.get(i).getCommonId());
                    dataSource.close();

                    lstVerification.get(i).setLstDocument(lstPhoto);
                }
            }
        }

        if (lstVerification != null && lstVerification.size() > 0)
        {
            String SchoolCode="";
            // The first verification's school code is used to build the upload path for every
            // verification in the list.
            SchoolCode=lstVerification.get(0).getVerification_PresentSchoolcode();




            dataSource.open();
            dataSource.getSA05Details();
            // Person_Id is sent both as the file-size query's user id and as the UserName header
            // of each upload chunk.
            int Person_Id = dataSource.getSA05Details().getPerson_Id();
            dataSource.close();



            for (int i = 0; i < lstVerification.size(); i++)
            {

                // Starts empty, so a verification with no documents still gets a non-null list set
                // back on it below.
                List<tbl_VerificationDocument> listPhotoTemp=new ArrayList<tbl_VerificationDocument>();

                if (lstVerification.get(i).getLstDocument() != null && lstVerification.get(i).getLstDocument().size() > 0)
                {
                    listPhotoTemp = lstVerification.get(i).getLstDocument();
                }
                else
                {
                    // A verification without documents of its own keeps an empty list and uploads
                    // nothing.
                }

                String uploadPath="";
                Calendar c = Calendar.getInstance();
                int year = c.get(Calendar.YEAR);
                int month = c.get(Calendar.MONTH);
                // Takes the last two digits of the year, a slash, and the month. Calendar.MONTH
                // counts from 0, hence the +1, and the month is not zero-padded (for example 9,
                // not 09).
                uploadPath =String.valueOf(year).substring(2,4)+"/"+(month+1);
                uploadPath = uploadPath +"/"+ "DocumentVerification";

                // SchoolCode must be non-null and at least 6 characters long, or substring throws.
                // For "XY123456789" the path ends "/12/34/56789"; the first two characters are
                // dropped.
                uploadPath = uploadPath+"/"+SchoolCode.substring(2,4)+"/"+SchoolCode.substring(4,6)+"/"+SchoolCode.substring(6,SchoolCode.length());

                if ((listPhotoTemp != null && listPhotoTemp.size() > 0))
                {
                    try
                    {
                        // Passes SchoolCode as the user id with an empty URL. getDomainPath
                        // already returns null on an unauthorized response, so this check only
                        // sees such text if it arrives otherwise.
                        Result = getDomainPath("",SchoolCode,uploadPath.trim());

                        if(Result!=null && Result.toString().contains("Unauthorized from server"))
                        {
                            try
                            {
                                // The break skips the remaining verifications, but files uploaded
                                // for earlier ones still count, so the save call below can still
                                // run.
                                new ThreadToUpdateToken(context).execute();
                                break;
                            }
                            catch (Exception ex)
                            {
                                ex.printStackTrace();
                                return null;
                            }
                        }

                        if (Result != null)
                        {
                            Log.i("DEBUG",Result.toString());

                            JSONObject jsonObject = new JSONObject(Result.toString());
                            String response = jsonObject.getString("resultString");

                            // The literal "Sucess" must match what the server sends in
                            // resultString. Any other value uploads nothing for this verification.
                            if(response.equalsIgnoreCase("Sucess"))
                            {
                                String domainPath = jsonObject.getString("URL");
                                // Keeps everything before the first "fileupload" and appends
                                // "upload/". For example, "A/fileupload/B" becomes "A/upload/",
                                // the public root the uploaded file is addressed under.
                                String uploadRoot = domainPath.split("fileupload")[0] + "upload/";
                                for (int j = 0; j < listPhotoTemp.size(); j++)
                                {
                                    // The remote address this document will have after upload. It
                                    // is stored on the document only once its transfer succeeds.
                                    photoPath = uploadRoot + uploadPath + "/" + listPhotoTemp.get(j).getVerificationDocument_Name();
                                    Object result = null;

                                    // The response carries the chunk-upload URL and "fileLength",
                                    // which is passed on as the resume offset. In effect, that is
                                    // the number of bytes of this file the server already holds.
                                    result=getFileSizeAndUrl(domainPath,uploadPath+"/"+listPhotoTemp.get(j).getVerificationDocument_Name()
                                            ,String.valueOf(Person_Id),uploadPath.trim());


                                    if(result!=null && result.toString().contains("Unauthorized from server"))
                                    {
                                        try
                                        {
                                            new ThreadToUpdateToken(context).execute();
                                        }
                                        catch (Exception ex)
                                        {
                                            ex.printStackTrace();

                                        }

                                        // Returns from the whole task, so no save call is made,
                                        // even for files already uploaded in this run.
                                        return null;
                                    }
                                    if(result!=null)
                                    {
                                        jsonObject=new JSONObject(result.toString());
                                        String resultValue = jsonObject.getString("Result");

                                        // If the result is not "Success", the document keeps its
                                        // local path and is not counted, but it is still included
                                        // in the save payload.
                                        if(resultValue.equalsIgnoreCase("Success"))
                                        {
                                            String fileUrl = jsonObject.getString("URL");

                                            String fileLength = jsonObject.getString("fileLength");
                                            Log.i("DEBUG", "ok");

                                            // Person_Id goes in as the UserName header, the upload
                                            // path as FileFor, and the stored local path or Uri as
                                            // the file source. A fileLength that is not a number
                                            // throws NumberFormatException, which the JSON catch
                                            // below does not handle.
                                            boolean sent = sendFileResumable(fileUrl,listPhotoTemp.get(j).getVerificationDocument_Name().trim()
                                                    ,Long.parseLong(fileLength),String.valueOf(Person_Id),uploadPath,listPhotoTemp.get(j).getVerificationDocument_Path().trim());

                                            if(!sent)
                                            {
                                                // One failed file aborts the whole task, and nothing
                                                // is saved.
                                                return null;
                                            }
                                            else
                                            {
                                                // The saved record will then point at the server
                                                // copy rather than the device file.
                                                listPhotoTemp.get(j).setVerificationDocument_Path(photoPath);
                                                countForPhotoSync=countForPhotoSync+1;

                                                Log.i("Debug","FileTransferred Succesfully");
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    catch (JSONException e)
                    {
                        // A malformed response skips the rest of this verification's files, and
                        // the loop moves on to the next verification.
                        e.printStackTrace();
                    }
                }
                // Writes back the same list object with any rewritten paths, so the save payload
                // carries the server paths.
                lstVerification.get(i).setLstDocument(listPhotoTemp);
            }

            // The whole list is posted, including verifications whose files were skipped or that
            // have no documents.
            if (countForPhotoSync > 0)
            {
                //Calling Save Service
                return syncFileDataOnly(lstVerification);

            }
        }

        return null;

    }
    /**
     * Serializes the verifications with Gson and posts them with mode SaveVerificationDocument.
     * The access token comes from the "DeviceID" preferences. Exceptions are logged and yield
     * null.
     */
    private Object syncFileDataOnly(List<tbl_TeacherDocumentVerification> lstVerification)
    {
        Object Result = null;

        if (lstVerification.size() > 0) {
            String jsonString = tbl_TeacherDocumentVerification.getJsonStringFormUserObject1(lstVerification);


            SharedPreferences userDetailsPref2;
            userDetailsPref2 = context.getSharedPreferences("DeviceID", Context.MODE_PRIVATE);

            String UserName2 = userDetailsPref2.getString("AccessToken", "");

            try {
                SharedPreferences SPAPI;
                SPAPI = context.getSharedPreferences("ApiUPL", Context.MODE_PRIVATE);
                // CallWebApi.url is a static field shared by every caller. It is reset from the
                // "ApiUPL" preferences before each request, so it must be set before the call is
                // made.
                CallWebApi.url = SPAPI.getString("URL", null);

                Result = CallWebApi.callWebApiPostMethodwithMode2("DocumentVerification", jsonString, "mode=SaveVerificationDocument",UserName2);

                if (Result != null && Result.toString().contains("Unauthorized from server")) {
                    try {
                        new ThreadToUpdateToken(context).execute();
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }

                    return null;
                }

            } catch (ClientProtocolException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else {
            // Only reached with an empty list, which doInBackground never passes.
            Result = "" + context.getResources().getString(R.string.DataNotFound);
        }
        return Result;
    }



    /**
     * Posts to GetFileUpload for one file under the given domain URL. It returns the raw response,
     * or null if any exception occurs; doInBackground handles the unauthorized case.
     */
    private Object getFileSizeAndUrl(String Url,String fileName,String user_id,String Path)
    {
        Object Result = null;

        SharedPreferences userDetailsPref2;
        userDetailsPref2 = context.getSharedPreferences("DeviceID", Context.MODE_PRIVATE);

        String UserName2 = userDetailsPref2.getString("AccessToken", "");

        try
        {
            SharedPreferences SPAPI;
            SPAPI=context.getSharedPreferences("ApiUPL", Context.MODE_PRIVATE);
            CallWebApi.url = SPAPI.getString("URL", null);

            Result = CallWebApi.callWebApiPostMethodForFileWithDomainPath(Url,"GetFileUpload",fileName,user_id,Path,UserName2);
        }
        catch (ClientProtocolException e)
        {
            e.printStackTrace();
        }
        catch (IOException e)
        {
            e.printStackTrace();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        return Result;
    }


    /**
     * Asks the Upasthiti controller (mode GetFileSizeAndUrl) for the upload URL of a path. An
     * unauthorized response starts a token refresh and returns null, and exceptions also return
     * null.
     */
    private Object getDomainPath(String Url,String user_id,String Path)
    {

        Object Result = null;

        SharedPreferences userDetailsPref2;
        userDetailsPref2 = context.getSharedPreferences("DeviceID", Context.MODE_PRIVATE);

        String UserName2 = userDetailsPref2.getString("AccessToken", "");

        try
        {
            SharedPreferences SPAPI;
            SPAPI=context.getSharedPreferences("ApiUPL", Context.MODE_PRIVATE);
            CallWebApi.url = SPAPI.getString("URL", null);


            Result = CallWebApi.callWebApiPostMethodForFileWithController("Upasthiti","mode=GetFileSizeAndUrl",Url,user_id,Path,UserName2);
            if(Result!=null && Result.toString().contains("Unauthorized from server"))
            {
                try
                {
                    new ThreadToUpdateToken(context).execute();
                }
                catch (Exception ex)
                {
                    ex.printStackTrace();
                }

                return null;
            }
        }
        catch (ClientProtocolException e)
        {
            e.printStackTrace();
        }
        catch (IOException e)
        {
            e.printStackTrace();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        return Result;
    }

    /**
     * A failure to close is ignored; the upload result has already been decided by then.
     */
    private void closeInput(FileInputStream in)
    {
        try
        {
            if (in != null)
            {
                in.close();
            }
        }
        catch (IOException e)
        {
        }
    }

    /**
     * Sends the file from byte offset onward as separate POSTs, full 1 MB chunks first and then
     * the remainder. It returns true only when every response is HTTP 200, or when nothing was
     * left to send and the offset equals the file length. The input stream is closed on every path
     * once it has been opened.
     */
    private boolean sendFileResumable(String domainPath, String FileName,long offset,String userName,String fileFor,String FilePath)
    {
        HttpURLConnection connection;
        int i=0;
        FileInputStream InputFile=null;
        try
        {
            // A ".pdf" path that is still a Uri (content:// or file://) is opened through the
            // ContentResolver; a picked PDF copied into the app's files is a plain path.
            if(FileName!=null && FileName.contains(".pdf") && Uri.parse(FilePath).getScheme()!=null)
            {
                InputFile= (FileInputStream)context.getContentResolver().openInputStream(Uri.parse(FilePath));
            }
            else
            {
                InputFile = new FileInputStream(FilePath);
            }
        }
        catch(IOException e)
        {

            return false;
        }

        int bytesRead;

        long filelength = 0;
        try
        {
            if (InputFile != null)
            {
                // Measured before the skip, so this is the full file length and is later compared
                // against offset plus the bytes sent.
                filelength = InputFile.available();
            }
        } catch (IOException e)
        {
            closeInput(InputFile);
            return false;
        }
        final int oneMB = 1024*1024;
        // counts from the resume offset so it can be compared with the full length
        long totalBytesRead = offset;

        try
        {
            long remainingLength = 0;
            if(InputFile!=null)
            {
                // Positions the stream after the bytes the server reports it already has. What
                // remains available is then the part still to send.
                InputFile.skip(offset);
                remainingLength = InputFile.available();
            }
            // Example: 2,621,440 bytes remaining gives 2 full 1,048,576-byte chunks and a final
            // chunk of 524,288 bytes.
            int iNoOfBuffers = (int) (remainingLength/oneMB);
            int lastbuff = (int) (remainingLength-(iNoOfBuffers*oneMB));
            int totalBufferToUpload=iNoOfBuffers;


            byte[] buffer = null;

            long currentChunkRead=0;
            Boolean isResume=false;
            // send the full 1 MB chunks first
            for(i = 0; i < iNoOfBuffers; i++)
            {
                java.net.URL url = new URL(domainPath);
                connection = (HttpURLConnection) url.openConnection();
                connection.setRequestMethod("POST");
                connection.setRequestProperty("Content-Type","multipart/form-data");
                connection.setRequestProperty("UserName",userName);
                connection.setRequestProperty("FileName", FileName);
                connection.setRequestProperty("FileFor", fileFor);
                connection.setRequestProperty("Available", String.valueOf(oneMB));


                // Resume is true for every chunk except the very first chunk of a file starting at
                // offset 0, which tells the server whether to start a new file or append.
                if(i>0 || offset>0)
                {
                    isResume=true;
                }
                else
                {
                    isResume=false;
                }
                connection.setRequestProperty("Resume",String.valueOf(isResume));

                connection.setDoOutput(true);
                connection.connect();
                BufferedOutputStream bos = new BufferedOutputStream(connection.getOutputStream());

                buffer = new byte[oneMB];
                // Reads until exactly one chunk's worth has been written to this connection, then
                // breaks, so the next chunk starts a new request.
                while((bytesRead = InputFile.read(buffer)) != -1)
                {
                    currentChunkRead=currentChunkRead+bytesRead;
                    totalBytesRead=totalBytesRead+bytesRead;
                    bos.write(buffer, 0, bytesRead);
                    if(currentChunkRead==oneMB)
                    {
                        bos.flush();
                        currentChunkRead=0;
                        break;
                    }
                }

                //close the stream and disconnect
                bos.close();
                int responseCode=connection.getResponseCode();

                // A non-200 response to any chunk stops the upload and returns false. The server
                // keeps what it received, and a later run resumes from its reported length.
                if(responseCode==HttpURLConnection.HTTP_OK)
                {
                    connection.disconnect();
                }
                else
                {
                    connection.disconnect();
                    return false;
                }
            }

            // then the remaining partial chunk
            if(lastbuff > 0)
            {
                java.net.URL url = new URL(domainPath);
                connection = (HttpURLConnection) url.openConnection();
                connection.setRequestMethod("POST");
                connection.setRequestProperty("Content-Type","multipart/form-data");
                connection.setRequestProperty("UserName",userName);
                connection.setRequestProperty("FileName", FileName);
                connection.setRequestProperty("FileFor", fileFor);
                connection.setRequestProperty("Available", String.valueOf(lastbuff));

                // Resume is false only when this call sent no full chunks and offset is 0.
                if(totalBufferToUpload==0 && offset==0)
                {
                    isResume=false;
                }
                else
                {
                    isResume=true;
                }
                connection.setRequestProperty("Resume", String.valueOf(isResume));
                // The exact byte count is declared up front, so the body is streamed instead of
                // buffered.
                connection.setFixedLengthStreamingMode(lastbuff);
                connection.setDoOutput(true);
                connection.connect();
                BufferedOutputStream bos = new BufferedOutputStream(connection.getOutputStream());
                int readed = 0;
                buffer = new byte[lastbuff];
                long i1=0;
                while((readed = InputFile.read(buffer)) != -1)
                {

                    i1=i1+readed;
                    bos.write(buffer, 0, readed); //write the bytes read before to the output stream
                    if(i1==lastbuff)
                    {
                        bos.flush();
                        break;
                    }
                }
                bos.close();

                int responseCode=connection.getResponseCode();

                if(responseCode==HttpURLConnection.HTTP_OK)
                {
                    connection.disconnect();
                    return true;
                }
                else
                {
                    // The server's error text is read from the "Exception" response header, for
                    // logging only.
                    String dd = connection.getHeaderField("Exception");
                    Log.i("DEBUG", "Excetion while uploading file : "+ dd);
                    connection.disconnect();
                    return false;
                }
            }
            else
            {
                // Reached when the remaining length is a whole number of chunks. Example: offset
                // 5,000 on a 5,000-byte file leaves 0 to send, totalBytesRead stays 5,000, and the
                // method returns true.
                if(totalBytesRead==filelength)
                {
                    return true;
                }
                else
                {

                    return false;
                }
            }
        }
        catch (MalformedURLException ex1)
        {
        }
        catch (IOException e)
        {
        }
        finally
        {
            // Closes the input on success, failure and exception paths alike.
            closeInput(InputFile);
        }
        return false;
    }





    /**
     * Runs on the UI thread. It ignores null results and strings that are empty, "[]" or contain
     * "ResponseError".
     */
    @Override
    protected void onPostExecute(Object result)
    {
        super.onPostExecute(result);
        if (progressDialog != null)
        {
            progressDialog.dismissWithAnimation();
        }

        if (result != null && isServerConnectionFailed == false)
        {

            // Every non-null result comes from the save service, so it is a String.
            String resultStr = (String) result;

            if(!resultStr.equals("") && !resultStr.equalsIgnoreCase("[]")&&!resultStr.contains("ResponseError"))
            {
                if (result != null && !resultStr.equalsIgnoreCase("") && !resultStr.equalsIgnoreCase("[]"))
                {
                    TeacherDataSource detailDataSource = new TeacherDataSource(context);

                    detailDataSource.open();
                    // The response is a JSON array of verifications in the same shape as the
                    // request. Each entry carries ResultString and the server-assigned
                    // Verification_ID.
                    List<tbl_TeacherDocumentVerification> typemapType = tbl_TeacherDocumentVerification.getListFromJSON(resultStr);
                    for (tbl_TeacherDocumentVerification arranby : typemapType)
                    {
                        if(arranby.getResultString()!=null && arranby.getResultString().equalsIgnoreCase("Success")) {
                            //***** UPDATE TABLE
                            if(im_Sync != null){
                                // The sibling views are only touched when im_Sync is set, which
                                // assumes the caller passed all four together. The confirmation
                                // text is shown in green, and the sync and save controls are
                                // hidden.
                                im_Sync.setText("आपका डाटा सर्वर पर  भेजा गया ");
                                im_Sync.setTextColor(context.getResources().getColor(R.color.light_green_table_row));
                                im_Sync.setVisibility(View.VISIBLE);
                                llForSync.setVisibility(View.GONE);
                                bt_Save.setVisibility(View.GONE);
                                llfordocument.setVisibility(View.GONE);
                            }
                            // The row is updated from the server's copy of the record, not from
                            // the objects sent.
                            detailDataSource.update_tbl_TeacherDocumentVerification(arranby);
                            //***** UPDATE PHOTO TABLE VERIFICATION ID
                            if (arranby.getLstDocument() != null && arranby.getLstDocument().size() > 0)
                            {
                                for (tbl_VerificationDocument photo : arranby.getLstDocument())
                                {
                                    // Each document from the response gets its parent's server
                                    // Verification_ID before its row is updated.
                                    photo.setVerificationID(arranby.getVerification_ID());
                                    detailDataSource.update_tbl_TeacherDocumentVerification(photo);
                                }
                            }
                        }
                    }
                    detailDataSource.close();
                }
            }
        }
    }
}
