/*
 * Runs an inspection form of eight yes/no radio groups plus camera photos shown as removable
 * thumbnails. Each group's listener stores "true", "false" or "" in its own string field. A photo
 * goes through onActivityResult: the returned thumbnail is turned upright, briefly inserted into
 * MediaStore to obtain a File, compressed to WEBP in the public Pictures folder, and its path kept
 * in SourcefilePath. Each photo then becomes a RelativeLayout tile in ll_forImage holding the
 * image, a cross icon and a hidden TextView with the path, which the cross reads back to delete
 * the file and the tile.
 */
package com.zennelio;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import com.zennelio.attendance.FileUtil;
import com.zennelio.attendance.Imagehelpher;
import com.zennelio.attendance.R;
import com.zennelio.attendance.exception.MyExceptionHandler;

import id.zelory.compressor.Compressor;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;

/**
 * Keeps only the latest capture in imgBitmap, actualImage, compressedImage and SourcefilePath;
 * every new result overwrites them, so earlier photos survive only through the path text stored
 * inside their own tiles.
 */
public class InspectionActivity extends Activity {
	Bitmap imgBitmap;
	Bitmap bitmapForCompression;
	private File actualImage;
	private File compressedImage;
    ImageView image_view_camera_forHandwash;
    EditText ed_ToiletBoy,ed_ToiletGirl;
	RadioGroup radiogroup,Rg_Tiles,RG_BlackBoard,RG_KitchenShade,RG_Painting,
			RG_Drinking_Water,RG_ACR,RG_Benches;
	RadioButton rb_HandwashYes,rb_HandwashNo,rd_Tiles_Yes,
	rd_Tiles_No,Rd_BlackBoardYes,Rd_BlackBoardNO,RD_KitchenShadeYES,Rg_KitchenShadeNO,Rd_PaintingYes,
	Rd_PaintingNo,RD_Drinking_WaterYes,RD_Drinking_WaterNO,Rd_ACRYES,Rd_ACRNO,
	RD_BenchesYES,RD_BenchesNO;
	Button Save;
	/**
	 * Each answer has three states: empty until its group is first touched, then "true" or
	 * "false", which is why these are strings rather than booleans.
	 */
	String Rd_Handwash  = "",Rd_Tiles ="",Rd_BlackBoard ="" , Rd_KitchenShade = "", Rd_Painting = "",
	Rd_Drinking_Water = "",Rd_ACR="",Rd_Benches = "";
	String SourcefilePath;
	String fileName;
	LinearLayout ll_forImage;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_for_mdm_inspection);
		// Sets the process-wide handler for uncaught exceptions on every thread without its own
		// handler; each new onCreate replaces the previous instance.
		Thread.setDefaultUncaughtExceptionHandler(new MyExceptionHandler(getApplicationContext()));
        // Must come after setContentView, since the lookups search the layout just inflated; every
        // listener below uses the fields it fills.
        findViewById();
        getActionBar().setBackgroundDrawable(getResources().getDrawable(R.drawable.dark_red));
        getActionBar().setDisplayHomeAsUpEnabled(true);
        getActionBar().setDisplayShowHomeEnabled(true);
        image_view_camera_forHandwash.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// The boolean result is not consulted; the capture intent is started on the same
				// click.
				isCameraPermissionGranted();
				Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
				// Request code 1 is the value onActivityResult checks before adding a thumbnail
				// tile.
				startActivityForResult(intent, 1);
			}
		});

        /**
         * Writing Code Radio Button Click For Handwash
         *
         */
        radiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                // Any checked id other than the yes button, including -1 when the group is
                // cleared, is stored as "false".
                if (R.id.rb_HandwashYes == checkedId) {


                    Rd_Handwash = "true";
                } else {

                    Rd_Handwash = "false";
                }
            }
        });


        /**
         * Writing Code Radio Button Click For Tiles
         *
         */
        Rg_Tiles.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                // Same three-state rule as the handwash group, comparing against this group's own
                // yes button id.
                if (R.id.rd_Tiles_Yes == checkedId) {


                    Rd_Tiles = "true";
                } else {

                    Rd_Tiles = "false";
                }
            }
        });


        /**
         * Writing Code Radio Button Click For Black Board
         *
         */
        RG_BlackBoard.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                if (R.id.Rd_BlackBoardYes == checkedId) {


                    Rd_BlackBoard = "true";
                } else {

                    Rd_BlackBoard = "false";
                }
            }
        });


        /**
         * Writing Code Radio Button Click For Kitchen Shade
         *
         */
        RG_KitchenShade.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                if (R.id.RD_KitchenShadeYES == checkedId) {


                    Rd_KitchenShade = "true";
                } else {

                    Rd_KitchenShade = "false";
                }
            }
        });


        /**
         * Writing Code Radio Button Click For Painting
         *
         */
        RG_Painting.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                if (R.id.Rd_PaintingYes == checkedId) {


                    Rd_Painting = "true";
                } else {

                    Rd_Painting = "false";
                }
            }
        });


        /**
         * Writing Code Radio Button Click For Drinking Water
         *
         */
        RG_Drinking_Water.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                if (R.id.RD_Drinking_WaterYes == checkedId) {


                    Rd_Drinking_Water = "true";
                } else {

                    Rd_Drinking_Water = "false";
                }
            }
        });


        /**
         * Writing Code Radio Button Click For ACR
         *
         */
        RG_ACR.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                if (R.id.Rd_ACRYES == checkedId) {


                    Rd_ACR = "true";
                } else {

                    Rd_ACR = "false";
                }
            }
        });



        /**
         * Writing Code Radio Button Click For Benches
         *
         */
        RG_Benches.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                if (R.id.RD_BenchesYES == checkedId) {


                    Rd_Benches = "true";
                } else {

                    Rd_Benches = "false";
                }
            }
        });



        Save.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
            }
        });

	}
	@Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {

        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled capture with no intent does nothing; if the intent has no extras, the tile
        // block further down still runs with whatever fields an earlier result left behind.
        if(data!=null){
            Bundle extras = data.getExtras();
            if (extras != null) {

                // A capture intent without an output location returns only a small thumbnail
                // Bitmap under the "data" extra, so this is a reduced image, not the full photo.
                imgBitmap = (Bitmap) extras.get("data");
                bitmapForCompression = imgBitmap;

                // Landscape frames are turned a quarter turn, so a 160x120 thumbnail becomes
                // 120x160; portrait or square ones pass through unchanged.
                if(imgBitmap.getWidth() > imgBitmap.getHeight()){
                    imgBitmap = RotateImageBitmap(imgBitmap, 90);
                    bitmapForCompression = RotateImageBitmap(bitmapForCompression, 90);
                }

                try {

                    // A null Uri means MediaStore refused the insert; the error toast shows and no
                    // tile is added for this capture.
                    Uri imageUri = getImageUri(this,imgBitmap);
                    if (imageUri == null) {
                        showError("Unable to save image");
                        return;
                    }
                    try {
                        actualImage = FileUtil.from(this, imageUri);
                    } finally {
                        // The finally removes the temporary MediaStore entry whether or not
                        // FileUtil.from succeeds, so the gallery does not keep the intermediate
                        // copy.
                        getContentResolver().delete(imageUri, null, null);
                    }

                } catch (IOException e) {
                    e.printStackTrace();
                    showError(e.getMessage());
                    return;
                }
                try {
                    // Scales the image to fit within 640x480 at quality 75 in WEBP and writes it
                    // into the public Pictures directory; on failure the method returns before any
                    // tile is built.
                    compressedImage = new Compressor(this)
                            .setMaxWidth(640)
                            .setMaxHeight(480)
                            .setQuality(75)
                            .setCompressFormat(Bitmap.CompressFormat.WEBP)
                            .setDestinationDirectoryPath(Environment.getExternalStoragePublicDirectory(
                                    Environment.DIRECTORY_PICTURES).getAbsolutePath())
                            .compressToFile(actualImage);
                } catch (IOException e) {
                    e.printStackTrace();
                    showError(e.getMessage());
                    return;
                }

                byte[] imgbytes = null;
                try {
                    // Files.readAllBytes needs API 26; older devices size a buffer from the file
                    // length and fill it with a single read call.
                    final int SDK_INT = android.os.Build.VERSION.SDK_INT;
                    if (SDK_INT >= Build.VERSION_CODES.O) {
                        imgbytes = Files.readAllBytes(compressedImage.toPath());
                    } else {
                        int size = (int) compressedImage.length();
                        imgbytes = new byte[size];
                        try {
                            FileInputStream fis = new FileInputStream(compressedImage);
                            try {
                                fis.read(imgbytes);
                            } finally {
                                fis.close();
                            }

                            // Echoes every byte of the compressed file to standard output as a
                            // character, one per byte.
                            for(int i=0;i<size;i++) {
                                System.out.print((char)imgbytes[i]);
                            }

                        } catch (FileNotFoundException e) {
                            System.out.println("File Not Found.");
                            e.printStackTrace();
                        }
                    }

                } catch (IOException e) {
                    e.printStackTrace();
                }

                File filename;
                File directory = getDir("ProfileImage", Context.MODE_PRIVATE);
                String fileName = "_" + System.currentTimeMillis() + ".jpg";
                filename = new File(directory,fileName);
                // The stored path is the compressed file, so the cross on this tile deletes that
                // file and not the temporary gallery copy.
                SourcefilePath = compressedImage.toString();
                try {
                    FileOutputStream fos = null;
                    // Writes the bytes just read back over the same compressed file, leaving its
                    // content as it was read.
                    fos = new FileOutputStream(compressedImage);
                    fos.write(imgbytes);
                    fos.flush();
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            // Only captures started with request code 1 by the camera click produce a thumbnail
            // tile.
            if (requestCode == 1) {
                TextView textView = (TextView) getTextView(SourcefilePath);

                final RelativeLayout relative = getRelativeLayoutForInertingIntoLinearLayout(150, 150);
                ImageView imageView = (ImageView) getImageViewForRelativeLayoutForGallery(imgBitmap, 150, 150);
                relative.addView(imageView);
                relative.setVisibility(View.VISIBLE);
                ImageView crossImage = (ImageView) getImageViewForRelativeLayoutCrossImage();
                crossImage.setPadding(0, 0, 0, 0);
                relative.setPadding(0, 0, 0, 0);
                relative.addView(crossImage);
                // Child order is fixed here: image at index 0, cross at 1, hidden path text at 2;
                // the cross handler relies on index 2.
                relative.addView(textView);
                ll_forImage.addView(relative);
            }
        }
    }
	
	/**
	 * Returns a new bitmap rotated about its origin with filtering on and leaves the source
	 * untouched; at 90 degrees width and height swap.
	 */
	public static Bitmap RotateImageBitmap(Bitmap source, float angle)
    {
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
    }

    /**
     * The text view is GONE, so it only carries the file path for the cross handler and never
     * shows.
     */
    private View getTextView(String text) {
        final TextView textView = new TextView(getApplicationContext());
        RelativeLayout.LayoutParams layoutparams = new RelativeLayout.LayoutParams(
                110, 140);


        layoutparams.setMargins(0, 0, 0, 0);
        textView.setText(text);
        textView.setVisibility(View.GONE);
        return textView;
    }

    /**
     * Returns an empty RelativeLayout whose click listener does nothing; the width and height
     * arguments only build params that are not attached.
     */
    private RelativeLayout getRelativeLayoutForInertingIntoLinearLayout(int width, int height) {
        RelativeLayout.LayoutParams dummyLayoutParams;
        RelativeLayout relative = new RelativeLayout(getApplicationContext());
        dummyLayoutParams = new RelativeLayout.LayoutParams(width, height);

        relative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {

            }
        });

        return relative;
    }

    private View getImageViewForRelativeLayoutForGallery(Bitmap bitmap, int width, int height) {
        ImageView imgImage = new ImageView(getApplicationContext());
        RelativeLayout.LayoutParams imageParams = new RelativeLayout.LayoutParams(
                width, height);

        // Offsets the thumbnail 10 pixels from the tile's top and left edges so the cross icon can
        // sit at the corner.
        imageParams.setMargins(10, 10, 0, 0);
        imgImage.setLayoutParams(imageParams);

        Imagehelpher.getRoundedCornerBitmap(bitmap, 10);

        // Shows a 120x120 copy scaled without filtering; the bitmap passed in is left at its own
        // size.
        imgImage.setImageBitmap(Bitmap.createScaledBitmap(bitmap, 120, 120, false));

        imgImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        return imgImage;
    }

    /**
     * Builds the delete icon; its click handler assumes the parent chain tile to ll_forImage made
     * in onActivityResult.
     */
    private View getImageViewForRelativeLayoutCrossImage() {
        final ImageView imgCross = new ImageView(getApplicationContext());

        RelativeLayout.LayoutParams imageParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);

        imgCross.setLayoutParams(imageParams);
        imgCross.setImageResource(R.drawable.ic_cross);
        imgCross.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Walks up two levels, from the cross to its tile and then to the LinearLayout
                // that holds all tiles.
                RelativeLayout relative = (RelativeLayout) imgCross.getParent();
                LinearLayout linear = (LinearLayout) relative.getParent();
                int parentcount = linear.getChildCount();
                String deletePath = String.valueOf(relative.getId());
                // the hidden text view (third child) holds the image file path
                TextView textView = (TextView) relative.getChildAt(2);
                String filePath = textView.getText().toString();
                if (null != filePath) {
                    Boolean isDeleted = new File(filePath).delete();
                    // The tile is removed only when the file delete succeeds, so a path whose file
                    // is already gone leaves its tile on screen.
                    if (isDeleted) {
                        new File(filePath).delete();
                        relative.setVisibility(View.GONE);
                        linear.removeView(relative);
                    }
                }

            }
        });

        return imgCross;
    }

    /**
     * Checks the CAMERA permission; runtime permissions exist only from API 23, so older versions
     * count as granted.
     */
    private boolean isCameraPermissionGranted() {
        if (Build.VERSION.SDK_INT >= 23) {
            if (checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                Log.v("Inspection TAG","Permission Granted");
                return true;

            } else {
                Log.v("Inspection TAG","Permission is Revoked");
                // Shows the system permission dialog and returns false at once, without waiting
                // for the user's answer.
                ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.CAMERA}, 1);
                return false;
            }
        }
        else {
            Log.v("Inspection TAG","Permission Granted");
            return true;
        }
    }
	
	/**
	 * Overloads the platform findViewById(int) with a no-argument version that binds every widget
	 * field; until it runs they are all null.
	 */
	private void findViewById() {
		radiogroup = findViewById(R.id.radiogroup);
		Rg_Tiles = findViewById(R.id.Rg_Tiles);
		RG_BlackBoard = findViewById(R.id.RG_BlackBoard);
		RG_KitchenShade = findViewById(R.id.RG_KitchenShade);
		RG_Painting = findViewById(R.id.RG_Painting);
		RG_Drinking_Water = findViewById(R.id.RG_Drinking_Water);
		RG_ACR = findViewById(R.id.RG_ACR);
		RG_Benches = findViewById(R.id.RG_Benches);
		rb_HandwashYes = findViewById(R.id.rb_HandwashYes);
		rb_HandwashNo = findViewById(R.id.rb_HandwashNo);
		rd_Tiles_Yes = findViewById(R.id.rd_Tiles_Yes);
		rd_Tiles_No = findViewById(R.id.rd_Tiles_No);
		Rd_BlackBoardYes = findViewById(R.id.Rd_BlackBoardYes);
		Rd_BlackBoardNO = findViewById(R.id.Rd_BlackBoardNO);
		RD_KitchenShadeYES = findViewById(R.id.RD_KitchenShadeYES);
		Rg_KitchenShadeNO = findViewById(R.id.Rg_KitchenShadeNO);
		Rd_PaintingYes = findViewById(R.id.Rd_PaintingYes);
		Rd_PaintingNo = findViewById(R.id.Rd_PaintingNo);
		RD_Drinking_WaterYes = findViewById(R.id.RD_Drinking_WaterYes);
		RD_Drinking_WaterNO = findViewById(R.id.RD_Drinking_WaterNO);
		Rd_ACRYES = findViewById(R.id.Rd_ACRYES);
		Rd_ACRNO = findViewById(R.id.Rd_ACRNO);
		RD_BenchesYES = findViewById(R.id.RD_BenchesYES);
		RD_BenchesNO = findViewById(R.id.RD_BenchesNO);
        image_view_camera_forHandwash = findViewById(R.id.image_view_camera_forHandwash);
		ed_ToiletBoy = findViewById(R.id.ed_ToiletBoy);
		ed_ToiletGirl = findViewById(R.id.ed_ToiletGirl);
		ll_forImage = findViewById(R.id.ll_forImage);
		Save = findViewById(R.id.Save);
	}
	 /**
	  * Shows the message as a short Toast tied to this activity.
	  */
	 public void showError(String error) {
	        Toast.makeText(InspectionActivity.this, error, Toast.LENGTH_SHORT).show();
	    }
	 public Uri getImageUri(Context inContext, Bitmap inImage) {
	        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
	        inImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
	        // insertImage stores the bitmap as a new gallery image and returns its content URL
	        // string, or null when the insert fails, which becomes a null Uri.
	        String path = MediaStore.Images.Media.insertImage(inContext.getContentResolver(), inImage, "Title", null);
	        return path == null ? null : Uri.parse(path);
	    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The action bar's up arrow arrives as android.R.id.home and is treated like the back
        // button.
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;
            default:

        }

        // Returns true for every item, so the menu click is reported as handled even for ids that
        // fall to the empty default.
        return true;
    }


    @Override
    public void onBackPressed() {

        // The base implementation handles back navigation, and finish is then called on this
        // activity as well.
        super.onBackPressed();
        finish();

    }
}
