package com.zennelio.Verification;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.squareup.picasso.Picasso;
import com.zennelio.attendance.R;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

public class DocumentVerificationActivity extends Activity {

	/**
	 * These are per-type totals of all results, pickedocuments and captures alike. The countForpdf
	 * fields below count picked documents only.
	 */
	int  countFor10th=0,countFor12th=0,countForGraduate=0,countFor1Bed=0,countForTET=0,countForNiwAS=0,countForNiYUKTI=0;
	FrameLayout frame_pdf10,frame_pdf12,frame_pdfGraduate, frame_pdfBED,frame_pdfTET,frame_pdfNiwas, frame_pdfNiyukti;
	TextView tv_pdf10, tv_pdf12;
	/**
	 * One list per document type. Only picked documents are added to them.
	 */
	List<tbl_VerificationDocument> lstPhotosFor10 = new ArrayList<>();
	List<tbl_VerificationDocument> lstPhotosFor12 = new ArrayList<>();
	List<tbl_VerificationDocument> lstPhotosForGraduate = new ArrayList<>();
	List<tbl_VerificationDocument> lstPhotosForBED = new ArrayList<>();
	List<tbl_VerificationDocument> lstPhotosForTET = new ArrayList<>();
	List<tbl_VerificationDocument> lstPhotosForNiwas = new ArrayList<>();
	List<tbl_VerificationDocument> lstPhotosForNiyukti = new ArrayList<>();

	int countForpdf10 =0,countForpdf12=0,countForpdfGraduate=0,countForpdfBED=0, countForpdfTET=0, countForpdfNIWAS=0, countForpdfNIyukti=0;

	/*============================================================================
	* TAKE PHOTO FROM CAMERA
	=============================================================================*/
	private void clickImageforcamera(String documentType) {

		StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
		StrictMode.setVmPolicy(builder.build());

		Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		if (captureIntent.resolveActivity(getPackageManager()) != null) {

			// TempFolder sits at the root of external storage and is created on first use.
			File VideoFileDirectory = new File(Environment.getExternalStorageDirectory(),"TempFolder");
			if (!VideoFileDirectory.exists()) {
				VideoFileDirectory.mkdirs();
			}
			else
			{
				VideoFileDirectory.delete();
			}

			// Removing the dashes from a random UUID leaves a 32-character hex name, so repeated
			// captures do not collide.
			mTempCameraPhotoFile = new File(VideoFileDirectory, "/"+UUID.randomUUID().toString().replaceAll("-","")+".jpg");
			Log.d("Tag", "/"+UUID.randomUUID().toString().replaceAll("-","")+".jpg");
			captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(mTempCameraPhotoFile));
			captureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

			// Types are matched case-insensitively. A null or unrecognized type starts no
			// activity, and the temp file set above stays in place.
			if (documentType != null && documentType.equalsIgnoreCase("10th")) {
				startActivityForResult(captureIntent, 1);
			}
			else if (documentType != null && documentType.equalsIgnoreCase("12th")) {
				startActivityForResult(captureIntent, 2);
			}
			else if (documentType != null && documentType.equalsIgnoreCase("Graduate")) {
				startActivityForResult(captureIntent, 3);
			}
			else if (documentType != null && documentType.equalsIgnoreCase("BED")) {
				startActivityForResult(captureIntent, 4);
			}
			else if (documentType != null && documentType.equalsIgnoreCase("TET")) {
				startActivityForResult(captureIntent, 5);
			}
			else if (documentType != null && documentType.equalsIgnoreCase("Niwas")) {
				startActivityForResult(captureIntent, 6);
			}
			else if (documentType != null && documentType.equalsIgnoreCase("Niyukti")) {
				startActivityForResult(captureIntent, 7);
			}

		}
	}


	/**
	 * When this field is non-null between starting the camera and receiving its result, the result
	 * is handled as a capture.
	 */
	File mTempCameraPhotoFile;
	String currentPhotopath = "";

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		SharedPreferences sharedpreferences = getSharedPreferences("DeviceID", Context.MODE_PRIVATE);
		String strDeviceID = sharedpreferences.getString("DeviceID", "-1");

		// Request codes 1 to 7 match the document types chosen in clickImageforcamera. Every
		// branch repeats the same steps and differs only in its frame, list, counters and
		// DocumentType_ID. The type ID equals the request code.
		if (requestCode == 1) {

			// A null mTempCameraPhotoFile means this result did not come from a capture started in
			// clickImageforcamera, so it is handled as a picked document. A non-null value means a
			// camera capture is pending. The same test opens each of the seven branches below.
			if (mTempCameraPhotoFile == null) {
				frame_pdf10.setVisibility(View.VISIBLE);

				Locale loc = new Locale("en");
				SimpleDateFormat sdf;
				// The English locale keeps the digits ASCII whatever the device language is. The
				// result is always 19 characters in the form yyyy/MM/dd HH:mm:ss.
				sdf = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss", loc);
				String strCurrentDate = sdf.format(new Date());

				File file = null;
				InputStream in = null;
				String pdfFileName = "";
				String selectedFilePath = "";

				// If no Uri came back, nothing is copied. A record with an empty path and an empty
				// name is still added below, and both counters still go up.
				if (data != null && data.getData() != null) {
					try {

						Uri selectedFileUri = data.getData();
						selectedFilePath = selectedFileUri.toString();

						// The name has the form Doc_<millis>.pdf and is given whatever the picked
						// content actually is. Two picks in the same millisecond would share a
						// name, and the second would overwrite the first.
						pdfFileName = "Doc_" + System.currentTimeMillis() + ".pdf";

						in = getContentResolver().openInputStream(selectedFileUri);
						byte[] buf = new byte[in.available()];
						in.read(buf);
						// Encoding to Base64 and decoding again at the write leaves the bytes
						// unchanged. The saved file holds exactly what was read into buf.
						byte[] encodedBytes = Base64.encode(buf, 0);
						in.close();

						// The copy goes to app-private internal storage. The record, however,
						// keeps the original content Uri as its path, not this file.
						file = new File(getFilesDir(), pdfFileName);
						if (!file.exists())
							file.createNewFile();

						FileOutputStream fopStream = new FileOutputStream(file);
						fopStream.write(android.util.Base64.decode(encodedBytes, 0));
						fopStream.close();

					} catch (Exception e2) {
						e2.printStackTrace();
					}
				}
				// Only the 10th and 12th branches show the Uri in a text view. The other types
				// only make their frame visible.
				tv_pdf10.setText(selectedFilePath);

				tbl_VerificationDocument tblverificationDocument = new tbl_VerificationDocument();
				// Synched-on and clicked-at get the same timestamp. The sync state is the string
				// "false", and the verification ID stays empty until it is assigned elsewhere.
				tblverificationDocument.setVerificationDocument_SynchedON(strCurrentDate);
				tblverificationDocument.setVerificationDocument_ClickedAt(strCurrentDate);
				// The size is always stored as "1024", whatever the picked file's real length.
				tblverificationDocument.setVerificationDocument_FileSize("1024");

				tblverificationDocument.setVerificationDocument_Path(selectedFilePath);
				tblverificationDocument.setVerificationDocument_Name(pdfFileName);
				tblverificationDocument.setVerificationID("");
				tblverificationDocument.setDocumentType_ID("1");//10th Standard Marksheet
				tblverificationDocument.setIsSync("false");

				lstPhotosFor10.add(tblverificationDocument);
				countForpdf10++;
			}
			else
			{
				// The camera path reads the image location from the "File" extra of the result,
				// not from mTempCameraPhotoFile. It needs data and its extras to be present.
				currentPhotopath =data.getExtras().get("File").toString();
				// THREAD_POOL_EXECUTOR lets several CameraworkerThread tasks run side by side
				// instead of queuing on the serial default executor. The request code tells the
				// task which of the seven document types the image belongs to.
				new CameraworkerThread(DocumentVerificationActivity.this, data.getExtras().get("File").toString(), 1).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
				// Clearing the field after every capture means the next result, for any request
				// code, is treated as a picked document unless clickImageforcamera runs again
				// first.
				mTempCameraPhotoFile = null;
			}

			// This counts every result for the code, picked or captured. countForpdf10 counts only
			// the picked ones.
			countFor10th++;
		}
		else if (requestCode == 2) {

			if (mTempCameraPhotoFile == null) {
				frame_pdf12.setVisibility(View.VISIBLE);

				Locale loc = new Locale("en");
				SimpleDateFormat sdf;
				sdf = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss", loc);
				String strCurrentDate = sdf.format(new Date());

				File file = null;
				InputStream in = null;
				String pdfFileName = "";
				String selectedFilePath = "";

				if (data != null && data.getData() != null) {
					try {

						Uri selectedFileUri = data.getData();
						selectedFilePath = selectedFileUri.toString();

						pdfFileName = "Doc_" + System.currentTimeMillis() + ".pdf";

						in = getContentResolver().openInputStream(selectedFileUri);
						byte[] buf = new byte[in.available()];
						in.read(buf);
						byte[] encodedBytes = Base64.encode(buf, 0);
						in.close();

						file = new File(getFilesDir(), pdfFileName);
						if (!file.exists())
							file.createNewFile();

						FileOutputStream fopStream = new FileOutputStream(file);
						fopStream.write(android.util.Base64.decode(encodedBytes, 0));
						fopStream.close();

					} catch (Exception e2) {
						e2.printStackTrace();
					}
				}
				tv_pdf12.setText(selectedFilePath);

				tbl_VerificationDocument tblverificationDocument = new tbl_VerificationDocument();
				tblverificationDocument.setVerificationDocument_SynchedON(strCurrentDate);
				tblverificationDocument.setVerificationDocument_ClickedAt(strCurrentDate);
				tblverificationDocument.setVerificationDocument_FileSize("1024");

				tblverificationDocument.setVerificationDocument_Path(selectedFilePath);
				tblverificationDocument.setVerificationDocument_Name(pdfFileName);
				tblverificationDocument.setVerificationID("");
				tblverificationDocument.setDocumentType_ID("2");//12th Standard Marksheet
				tblverificationDocument.setIsSync("false");

				lstPhotosFor12.add(tblverificationDocument);
				countForpdf12++;
			}
			else
			{
				currentPhotopath =data.getExtras().get("File").toString();
				new CameraworkerThread(DocumentVerificationActivity.this, data.getExtras().get("File").toString(), 2).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
				mTempCameraPhotoFile = null;
			}
			countFor12th++;
		}
		else if (requestCode == 3) {

			if (mTempCameraPhotoFile == null) {
				frame_pdfGraduate.setVisibility(View.VISIBLE);

				Locale loc = new Locale("en");
				SimpleDateFormat sdf;
				sdf = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss", loc);
				String strCurrentDate = sdf.format(new Date());

				File file = null;
				InputStream in = null;
				String pdfFileName = "";
				String selectedFilePath = "";

				if (data != null && data.getData() != null) {
					try {

						Uri selectedFileUri = data.getData();
						selectedFilePath = selectedFileUri.toString();

						pdfFileName = "Doc_" + System.currentTimeMillis() + ".pdf";

						in = getContentResolver().openInputStream(selectedFileUri);
						byte[] buf = new byte[in.available()];
						in.read(buf);
						byte[] encodedBytes = Base64.encode(buf, 0);
						in.close();

						file = new File(getFilesDir(), pdfFileName);
						if (!file.exists())
							file.createNewFile();

						FileOutputStream fopStream = new FileOutputStream(file);
						fopStream.write(android.util.Base64.decode(encodedBytes, 0));
						fopStream.close();

					} catch (Exception e2) {
						e2.printStackTrace();
					}
				}

				tbl_VerificationDocument tblverificationDocument = new tbl_VerificationDocument();
				tblverificationDocument.setVerificationDocument_SynchedON(strCurrentDate);
				tblverificationDocument.setVerificationDocument_ClickedAt(strCurrentDate);
				tblverificationDocument.setVerificationDocument_FileSize("1024");

				tblverificationDocument.setVerificationDocument_Path(selectedFilePath);
				tblverificationDocument.setVerificationDocument_Name(pdfFileName);
				tblverificationDocument.setVerificationID("");
				tblverificationDocument.setDocumentType_ID("3");//Graduate
				tblverificationDocument.setIsSync("false");

				lstPhotosForGraduate.add(tblverificationDocument);
				countForpdfGraduate++;

			}
			else
			{
				currentPhotopath =data.getExtras().get("File").toString();
				new CameraworkerThread(DocumentVerificationActivity.this, data.getExtras().get("File").toString(), 3).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
				mTempCameraPhotoFile = null;
			}

			countForGraduate++;
		}
		else if (requestCode == 4) {

			if (mTempCameraPhotoFile == null) {
				frame_pdfBED.setVisibility(View.VISIBLE);

				Locale loc = new Locale("en");
				SimpleDateFormat sdf;
				sdf = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss", loc);
				String strCurrentDate = sdf.format(new Date());

				File file = null;
				InputStream in = null;
				String pdfFileName = "";
				String selectedFilePath = "";

				if (data != null && data.getData() != null) {
					try {

						Uri selectedFileUri = data.getData();
						selectedFilePath = selectedFileUri.toString();

						pdfFileName = "Doc_" + System.currentTimeMillis() + ".pdf";

						in = getContentResolver().openInputStream(selectedFileUri);
						byte[] buf = new byte[in.available()];
						in.read(buf);
						byte[] encodedBytes = Base64.encode(buf, 0);
						in.close();

						file = new File(getFilesDir(), pdfFileName);
						if (!file.exists())
							file.createNewFile();

						FileOutputStream fopStream = new FileOutputStream(file);
						fopStream.write(android.util.Base64.decode(encodedBytes, 0));
						fopStream.close();

					} catch (Exception e2) {
						e2.printStackTrace();
					}
				}

				tbl_VerificationDocument tblverificationDocument = new tbl_VerificationDocument();
				tblverificationDocument.setVerificationDocument_SynchedON(strCurrentDate);
				tblverificationDocument.setVerificationDocument_ClickedAt(strCurrentDate);
				tblverificationDocument.setVerificationDocument_FileSize("1024");

				tblverificationDocument.setVerificationDocument_Path(selectedFilePath);
				tblverificationDocument.setVerificationDocument_Name(pdfFileName);
				tblverificationDocument.setVerificationID("");
				tblverificationDocument.setDocumentType_ID("4");//BED
				tblverificationDocument.setIsSync("false");

				lstPhotosForBED.add(tblverificationDocument);
				countForpdfBED++;
			}
			else
			{
				currentPhotopath =data.getExtras().get("File").toString();
				new CameraworkerThread(DocumentVerificationActivity.this, data.getExtras().get("File").toString(), 4).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
				mTempCameraPhotoFile = null;
			}

			countFor1Bed++;
		}
		else if (requestCode == 5) {

			if (mTempCameraPhotoFile == null) {
				frame_pdfTET.setVisibility(View.VISIBLE);

				Locale loc = new Locale("en");
				SimpleDateFormat sdf;
				sdf = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss", loc);
				String strCurrentDate = sdf.format(new Date());

				File file = null;
				InputStream in = null;
				String pdfFileName = "";
				String selectedFilePath = "";

				if (data != null && data.getData() != null) {
					try {

						Uri selectedFileUri = data.getData();
						selectedFilePath = selectedFileUri.toString();

						pdfFileName = "Doc_" + System.currentTimeMillis() + ".pdf";

						in = getContentResolver().openInputStream(selectedFileUri);
						byte[] buf = new byte[in.available()];
						in.read(buf);
						byte[] encodedBytes = Base64.encode(buf, 0);
						in.close();

						file = new File(getFilesDir(), pdfFileName);
						if (!file.exists())
							file.createNewFile();

						FileOutputStream fopStream = new FileOutputStream(file);
						fopStream.write(android.util.Base64.decode(encodedBytes, 0));
						fopStream.close();

					} catch (Exception e2) {
						e2.printStackTrace();
					}
				}

				tbl_VerificationDocument tblverificationDocument = new tbl_VerificationDocument();
				tblverificationDocument.setVerificationDocument_SynchedON(strCurrentDate);
				tblverificationDocument.setVerificationDocument_ClickedAt(strCurrentDate);
				tblverificationDocument.setVerificationDocument_FileSize("1024");

				tblverificationDocument.setVerificationDocument_Path(selectedFilePath);
				tblverificationDocument.setVerificationDocument_Name(pdfFileName);
				tblverificationDocument.setVerificationID("");
				tblverificationDocument.setDocumentType_ID("5");//TET
				tblverificationDocument.setIsSync("false");

				lstPhotosForTET.add(tblverificationDocument);
				countForpdfTET++;
			}
			else
			{
				currentPhotopath =data.getExtras().get("File").toString();
				new CameraworkerThread(DocumentVerificationActivity.this, data.getExtras().get("File").toString(), 5).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
				mTempCameraPhotoFile = null;
			}

			countForTET++;
		}
		else if (requestCode == 6) {

			if (mTempCameraPhotoFile == null) {
				frame_pdfNiwas.setVisibility(View.VISIBLE);

				Locale loc = new Locale("en");
				SimpleDateFormat sdf;
				sdf = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss", loc);
				String strCurrentDate = sdf.format(new Date());

				File file = null;
				InputStream in = null;
				String pdfFileName = "";
				String selectedFilePath = "";

				if (data != null && data.getData() != null) {
					try {

						Uri selectedFileUri = data.getData();
						selectedFilePath = selectedFileUri.toString();

						pdfFileName = "Doc_" + System.currentTimeMillis() + ".pdf";

						in = getContentResolver().openInputStream(selectedFileUri);
						byte[] buf = new byte[in.available()];
						in.read(buf);
						byte[] encodedBytes = Base64.encode(buf, 0);
						in.close();

						file = new File(getFilesDir(), pdfFileName);
						if (!file.exists())
							file.createNewFile();

						FileOutputStream fopStream = new FileOutputStream(file);
						fopStream.write(android.util.Base64.decode(encodedBytes, 0));
						fopStream.close();

					} catch (Exception e2) {
						e2.printStackTrace();
					}
				}

				tbl_VerificationDocument tblverificationDocument = new tbl_VerificationDocument();
				tblverificationDocument.setVerificationDocument_SynchedON(strCurrentDate);
				tblverificationDocument.setVerificationDocument_ClickedAt(strCurrentDate);
				tblverificationDocument.setVerificationDocument_FileSize("1024");

				tblverificationDocument.setVerificationDocument_Path(selectedFilePath);
				tblverificationDocument.setVerificationDocument_Name(pdfFileName);
				tblverificationDocument.setVerificationID("");
				tblverificationDocument.setDocumentType_ID("6");//Niwas prmanpatra
				tblverificationDocument.setIsSync("false");

				lstPhotosForNiwas.add(tblverificationDocument);
				countForpdfNIWAS++;
			}
			else
			{
				currentPhotopath =data.getExtras().get("File").toString();
				new CameraworkerThread(DocumentVerificationActivity.this, data.getExtras().get("File").toString(), 6).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
				mTempCameraPhotoFile = null;
			}

			countForNiwAS++;
		}
		else if (requestCode == 7) {

			if (mTempCameraPhotoFile == null) {
				frame_pdfNiyukti.setVisibility(View.VISIBLE);

				Locale loc = new Locale("en");
				SimpleDateFormat sdf;
				sdf = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss", loc);
				String strCurrentDate = sdf.format(new Date());

				File file = null;
				InputStream in = null;
				String pdfFileName = "";
				String selectedFilePath = "";

				if (data != null && data.getData() != null) {
					try {

						Uri selectedFileUri = data.getData();
						selectedFilePath = selectedFileUri.toString();

						pdfFileName = "Doc_" + System.currentTimeMillis() + ".pdf";

						in = getContentResolver().openInputStream(selectedFileUri);
						byte[] buf = new byte[in.available()];
						in.read(buf);
						byte[] encodedBytes = Base64.encode(buf, 0);
						in.close();

						file = new File(getFilesDir(), pdfFileName);
						if (!file.exists())
							file.createNewFile();

						FileOutputStream fopStream = new FileOutputStream(file);
						fopStream.write(android.util.Base64.decode(encodedBytes, 0));
						fopStream.close();

					} catch (Exception e2) {
						e2.printStackTrace();
					}
				}

				tbl_VerificationDocument tblverificationDocument = new tbl_VerificationDocument();
				tblverificationDocument.setVerificationDocument_SynchedON(strCurrentDate);
				tblverificationDocument.setVerificationDocument_ClickedAt(strCurrentDate);
				tblverificationDocument.setVerificationDocument_FileSize("1024");

				tblverificationDocument.setVerificationDocument_Path(selectedFilePath);
				tblverificationDocument.setVerificationDocument_Name(pdfFileName);
				tblverificationDocument.setVerificationID("");
				tblverificationDocument.setDocumentType_ID("7");//Niyukti prmanpatra
				tblverificationDocument.setIsSync("false");

				lstPhotosForNiyukti.add(tblverificationDocument);
				countForpdfNIyukti++;
			}
			else
			{
				currentPhotopath =data.getExtras().get("File").toString();
				new CameraworkerThread(DocumentVerificationActivity.this, data.getExtras().get("File").toString(), 7).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
				mTempCameraPhotoFile = null;
			}

			countForNiYUKTI++;
		}
	}


	private View getTextView(String strTitle)
	{

		TextView tvtitle=new TextView(getApplicationContext());
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(110,140);
		params.setMargins(0, 0, 0, 0);
		tvtitle.setText(strTitle);
		// The title view starts as GONE, so it takes no space until it is made visible.
		tvtitle.setVisibility(View.GONE);

		return tvtitle;


	}

	private RelativeLayout getRelativeLayoutForInertingIntoLinearLayout(int h, int w) {

		RelativeLayout relativeLayout = new RelativeLayout(getApplicationContext());
		RelativeLayout.LayoutParams params;
		params = new RelativeLayout.LayoutParams(h, w);
		// Setting a listener, even an empty one, makes the layout clickable, so it takes taps
		// before views behind it get them.
		relativeLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

			}
		});
		return relativeLayout;
	}

	private View getImageViewForRelativeLayoutForGallery(final String imgUrl, final Bitmap imgBitMap, final int h, final int w) {

		ImageView imgView = new ImageView(getApplicationContext());
		RelativeLayout.LayoutParams params;
		// RelativeLayout.LayoutParams takes width first and then height, so h sets the width and w
		// sets the height.
		params = new RelativeLayout.LayoutParams(h, w);
		// The margins are raw pixels, 10 on the left and 10 on the top, not dp.
		params.setMargins(10, 10, 0, 0);
		imgView.setLayoutParams(params);

		// Any URL containing "http", https included, is loaded by Picasso. Everything else falls
		// back to the bitmap, and imgUrl must not be null.
		if (imgUrl.contains("http"))
		{
			Picasso.with(DocumentVerificationActivity.this).load(imgUrl).into(imgView);

		}
		else 	{
			if (imgBitMap != null) {
				// The bitmap is forced to 120x120 pixels without filtering, so its aspect ratio is
				// not kept.
				Bitmap mResizedBitmap = Bitmap.createScaledBitmap(imgBitMap, 120, 120, false);
				imgView.setImageBitmap(mResizedBitmap);
			}
		}

		imgView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				final Dialog dialog = new Dialog(DocumentVerificationActivity.this);
				dialog.setContentView(R.layout.custom_dialog_image_view);
				dialog.setTitle("Photo");
				dialog.show();
				ImageView imgView = (ImageView) dialog.findViewById(R.id_2.id_image_view);
				// The dialog shows the unscaled imgBitMap, not the 120x120 thumbnail in the grid.
				imgView.setImageBitmap(imgBitMap);
			}
		});

		return imgView;
	}


}
