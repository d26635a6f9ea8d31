/*
 * Pages through photos full screen in a ViewPager, one inflated page per photo, each with a close
 * button that dismisses whichever AlertDialog or Dialog the caller passed. Each constructor fills
 * one or two sources: in-memory bitmaps, path strings, or one module's photo-record list, while
 * the others keep their empty defaults. getCount takes the size of the first non-empty source in a
 * fixed order. instantiateItem tries bitmaps, then paths, then the furniture, Kayakalp and
 * class-wise records, and afterwards checks the ITRT, Sankul, MDM and phase four and five lists
 * separately, so a later matching list sets the image last.
 */
package com.zennelio.attendance;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.squareup.picasso.Picasso;
import com.zennelio.FurnitureProcurement.tbl_GTSFPhoto;
import com.zennelio.ITRTDATACAPTURE.tbl_ITRTFPhoto;
import com.zennelio.Kayakalp_Phase_Five.Entity.tbl_NewKayakalp5EntryPhoto;
import com.zennelio.Kayakalp_Phase_Four_module_ITRT.Entity.tbl_NewKayakalp4EntryPhoto;
import com.zennelio.Kayakalp_Phase_Three_Module.tbl_NewKayakalp3EntryPhoto;
import com.zennelio.MDMSurvey.tbl_MDMITRTPhoto;
import com.zennelio.SankulWork.tbl_SankulSurveyPhoto;
import com.zennelio.attendance.entity.ClassWiseAttendencePhotos;
import com.zennelio.tbl_NewKayakalpEntryPhoto;

import java.util.ArrayList;
import java.util.List;

public class FullScreenImageAdapter extends PagerAdapter {
	private Activity _activity;
	Bitmap bitmap;
	private String _imagePaths;
	private LayoutInflater inflater;
	/**
	 * bitmapList takes precedence in both getCount and instantiateItem; every constructor that
	 * receives a bitmap list replaces this empty default with the caller's list.
	 */
	List<Bitmap> bitmapList = new ArrayList<>();
	List<tbl_NewKayakalpEntryPhoto> mListOfPhotos = new ArrayList<>();
	List<ClassWiseAttendencePhotos> mListOfPhotosClassWise = new ArrayList<>();
	List<tbl_GTSFPhoto> lsttbl_GTSFPhoto = new ArrayList<>();
	List<String> lstPath = new ArrayList<>();
	List<tbl_ITRTFPhoto> mListOfPhotosForITRTF = new ArrayList<>();
	List<tbl_SankulSurveyPhoto> lstSankulPhoto = new ArrayList<>();
	List<tbl_MDMITRTPhoto> lstphotoMDM = new ArrayList<>();
	List<tbl_NewKayakalp3EntryPhoto> tbl_newKayakalp3EntryPhotos = new ArrayList<>();
	List<tbl_NewKayakalp4EntryPhoto> tbl_newKayakalp4EntryPhotos = new ArrayList<>();
	List<tbl_NewKayakalp5EntryPhoto> tbl_newKayakalp4EntryPhotos1= new ArrayList<>();
	Dialog mDialog;
	Context context;
	AlertDialog ad;
	int ThemeStatusColorCode,actionBarThemeCode,spinnerThemeColorCode,
			buttonBackgroundThemeColorCode,themeTextColorCode,
			backgroundThemeColorCode;
	/**
	 * Set only by the furniture constructor, from its Furniture argument; instantiateItem compares
	 * it with "Furniture" to choose the GTSF record list.
	 */
	String PhotoFor;

	// Constructor

	public FullScreenImageAdapter(Context cn, List<Bitmap> bitmapList) {

		this.bitmapList = bitmapList;
		this.context = cn;


	}
	public FullScreenImageAdapter(Context cn, List<Bitmap> bitmapList,AlertDialog ad) {

		this.bitmapList = bitmapList;
		this.context = cn;
		this.ad = ad;
	}

	public FullScreenImageAdapter(Context cn, List<Bitmap> bitmapList,Dialog dia) {

		this.bitmapList = bitmapList;
		this.context = cn;
		this.mDialog = dia;

	}

	// For ITRT Module
	public FullScreenImageAdapter(Context applicationContext,
								  List<tbl_ITRTFPhoto> mListOfPhotosForITRT, Dialog dialog,String PhotoFor) {
		this.context = applicationContext;
		mDialog = dialog;
		mListOfPhotosForITRTF = mListOfPhotosForITRT;
	}

	// for sankul module
	public FullScreenImageAdapter(Context applicationContext,
			List<tbl_SankulSurveyPhoto> lstSankulSurveyPhoto, Dialog dialog,
										String sankul,String PhotoFor) {
		// The String arguments give this overload a parameter count different from the ITRT
		// constructor's; Java erases List type arguments, so the two could not differ by element
		// type alone.
		this.context = applicationContext;
		mDialog = dialog;
		lstSankulPhoto = lstSankulSurveyPhoto;

	}

	// for MDM module
	public FullScreenImageAdapter(Context applicationContext,
			List<tbl_MDMITRTPhoto> lstSankulSurveyPhoto, Dialog dialog, String MDM, String MDM2,String PhotoFor) {
		// MDM and MDM2 separate this overload from the ITRT and Sankul ones, which also take a
		// List and a Dialog.
		this.context = applicationContext;
		mDialog = dialog;
		lstphotoMDM = lstSankulSurveyPhoto;

	}

	// PATH
	public FullScreenImageAdapter(Context cn, List<Bitmap> myPath, Dialog dialog, List<String> lstPhotoPath) {

		this.bitmapList = myPath;
		this.context = cn;
		this.mDialog = dialog;
		this.lstPath = lstPhotoPath;
	}
	// Kayakalp
	public FullScreenImageAdapter(Context ctx, List<Bitmap> myPath, List<tbl_NewKayakalpEntryPhoto> listOfPhotos,
			Dialog dialog) {
		this.bitmapList = myPath;
		this.context = ctx;
		mDialog = dialog;
		this.mListOfPhotos = listOfPhotos;
	}

	// Kayakalp phase five
	public FullScreenImageAdapter(Context ctx, List<Bitmap> myPath,
								  List<tbl_NewKayakalp5EntryPhoto> tbl_newKayakalp4EntryPhotos1,
								  Dialog dialog,int ifor5Phase) {
		// ifor5Phase tells this overload apart from the Kayakalp constructor, which has the same
		// Context, List, List, Dialog shape after erasure.
		this.context = ctx;
		this.bitmapList = myPath;
		this.tbl_newKayakalp4EntryPhotos1 = tbl_newKayakalp4EntryPhotos1;
		mDialog = dialog;
	}


	//ClassWiseAttendencePhotos
	public FullScreenImageAdapter(Context ctx, List<ClassWiseAttendencePhotos> classWiseAttendencePhoto, List<Bitmap> myPath,
			Dialog dialog,String PhotoFor) {
		this.bitmapList = myPath;
		this.context = ctx;
		mDialog = dialog;
		this.mListOfPhotosClassWise = classWiseAttendencePhoto;
	}
	
	// Furniture module
	public FullScreenImageAdapter(Context ctx, List<Bitmap> myPath,
			List<tbl_GTSFPhoto> lstTbl_GTFSPhoto, Dialog dialog,
			String Furniture,String PhotoFor) {
		this.bitmapList = myPath;
		this.context = ctx;
		mDialog = dialog;
		this.lsttbl_GTSFPhoto = lstTbl_GTFSPhoto;
		this.PhotoFor = Furniture;
	}



	// Kayakalp phase three
	public FullScreenImageAdapter(Context context, List<Bitmap> myPath,
								  List<tbl_NewKayakalp3EntryPhoto> tbl_newKayakalp3EntryPhotos,
								  Dialog mDialog, String master,String mastr2,String PhotoFor) {
		this.context = context;
		this.bitmapList = myPath;
		this.tbl_newKayakalp3EntryPhotos = tbl_newKayakalp3EntryPhotos;
		this.mDialog = mDialog;

	}


	// Kayakalp phase four
	public FullScreenImageAdapter(Context context, List<Bitmap> myPath,
								  List<tbl_NewKayakalp4EntryPhoto> tbl_newKayakalp3EntryPhotos,
								  Dialog mDialog, String master,String mastr2,
								  String master3,String PhotoFor) {
		this.context = context;
		this.bitmapList = myPath;
		this.tbl_newKayakalp4EntryPhotos = tbl_newKayakalp3EntryPhotos;
		this.mDialog = mDialog;

	}

	@Override
	public int getCount() {
		// Sources are checked in order: bitmaps, GTSF, ITRT, Sankul, phase four, phase five, MDM,
		// then lstPath. Kayakalp and class-wise records are not checked, so those pages are
		// counted by the bitmap list passed with them. The bitmap list's size is read without a
		// null check, so it must be non-null. Example: three bitmaps and five ITRT records give 3
		// pages.
		if (bitmapList.size() > 0)
			return bitmapList.size();
		
		if(lsttbl_GTSFPhoto!=null && lsttbl_GTSFPhoto.size()>0)
			return lsttbl_GTSFPhoto.size();

		if (mListOfPhotosForITRTF != null && mListOfPhotosForITRTF.size() > 0)
			return mListOfPhotosForITRTF.size();

		if(lstSankulPhoto!=null  && lstSankulPhoto.size()>0)
			return lstSankulPhoto.size();

		if( tbl_newKayakalp4EntryPhotos!=null && tbl_newKayakalp4EntryPhotos.size()>0)
			return tbl_newKayakalp4EntryPhotos.size();

		if( tbl_newKayakalp4EntryPhotos1!=null && tbl_newKayakalp4EntryPhotos1.size()>0)
			return tbl_newKayakalp4EntryPhotos1.size();

		if (lstphotoMDM != null && lstphotoMDM.size() > 0)
			return lstphotoMDM.size();

		else
			return lstPath.size();
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {

		// instantiateItem returns the page view itself as its key, so an identity comparison is
		// enough.
		return view == object;
	}

	BitmapFactory.Options mBOptions;

	@Override
	public Object instantiateItem(ViewGroup container, int position) {

		inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		// Inflated without attaching; the view is added to the container explicitly before it is
		// returned.
		View viewLayout = inflater.inflate(R.layout.taskprogress_fullscreenimage,
				container, false);

		ImageView imgDisplay = (ImageView) viewLayout
				.findViewById(R.id.imgDisplay);
		Button btnClose = viewLayout.findViewById(R.id.btnClose);
		
		// No constructor assigns this code, so it is 0 here, and setBackgroundResource(0) removes
		// the button background.
		btnClose.setBackgroundResource(buttonBackgroundThemeColorCode);
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inPreferredConfig = Bitmap.Config.ARGB_8888;
		options.inSampleSize = 8;
		
		// A non-null bitmap at this position wins; position must lie within bitmapList, which
		// getCount ensures when that list is non-empty.
		if (bitmapList != null && bitmapList.size() > 0
				&& bitmapList.get(position) != null) {
			imgDisplay.setImageBitmap(bitmapList.get(position));

		} else {
			// Paths are used only when no bitmap is available; a non-empty lstPath must have an
			// entry at this position, as with the PATH constructor that supplies both lists
			// together.
			if (lstPath.size() > 0
					&& lstPath.get(position) != null) {
				Picasso.with(context)
						.load(lstPath.get(position))
						.fit()
						.into(imgDisplay);
			} 
			else if(PhotoFor!=null &&  PhotoFor.equalsIgnoreCase( "Furniture") ){
				if (lsttbl_GTSFPhoto.size() > 0) {
					Picasso.with(context)
							.load(lsttbl_GTSFPhoto
									.get(position).getGTSFPhoto_FilePath())
							.fit()
							.into(imgDisplay);
				}
			}else {

				// These records are indexed by the same position as the bitmap list, since
				// getCount counts their pages by that list.
				if (mListOfPhotos.size() > 0) {
					Picasso.with(context)
					.load(mListOfPhotos
							.get(position).getNewKayakalpPhoto_Path())
					.fit().into(imgDisplay);
					
				}
				else if(mListOfPhotosClassWise.size()>0)
				{
					Picasso.with(context)
					.load(mListOfPhotosClassWise
							.get(position).getLocalFilePath())
					.fit().into(imgDisplay);
				}

			}
		}
		// The checks from here on run whatever the branch above did; each non-empty list starts
		// another load into the same ImageView, so the last one to set the image decides what the
		// page shows.
		if (mListOfPhotosForITRTF != null && mListOfPhotosForITRTF.size() > 0) {
			Picasso.with(context)
					.load(mListOfPhotosForITRTF
							.get(position).getITRTFPhoto_FilePath())
					.fit().into(imgDisplay);

		
		}
		if (lstSankulPhoto != null && lstSankulPhoto.size() > 0) {
			Picasso.with(context)
					.load(lstSankulPhoto
							.get(position).getSankulP_ImagePath())
					.fit().into(imgDisplay);
			
		}

		if (lstphotoMDM != null && lstphotoMDM.size() > 0) {
			Picasso.with(context)
					.load(lstphotoMDM
							.get(position).getMDMITRTP_PhotoPath())
					.fit().into(imgDisplay);

		}

		// startsWith("http") also matches https URLs; a null path fails the null test and takes
		// the local branch.
		if(tbl_newKayakalp4EntryPhotos!=null && tbl_newKayakalp4EntryPhotos.size()>0) {

			// Remote paths go through Picasso, local ones are decoded directly
			if(tbl_newKayakalp4EntryPhotos.get(position).getNewKayakalpPhoto_Path()!=null &&
					(tbl_newKayakalp4EntryPhotos.get(position).getNewKayakalpPhoto_Path().
							startsWith("http") ||
					tbl_newKayakalp4EntryPhotos.get(position).getNewKayakalpPhoto_Path().
							startsWith("https"))){
				Picasso.with(context)
						.load(tbl_newKayakalp4EntryPhotos.get(position).getNewKayakalpPhoto_Path())
						.fit()
						.into(imgDisplay);
			}else{
				mBOptions = new BitmapFactory.Options();

				// Concatenating with "" turns a null path into the text "null"; decodeFile returns
				// null when the file cannot be decoded, which leaves the ImageView without an
				// image.
				imgDisplay.setImageBitmap(BitmapFactory.decodeFile(""+tbl_newKayakalp4EntryPhotos.get(position).
						getNewKayakalpPhoto_Path(), mBOptions));
			}

		}

		// Phase five records follow the same remote-or-local rule as phase four.
		if( tbl_newKayakalp4EntryPhotos1!=null && tbl_newKayakalp4EntryPhotos1.size()>0) {

			if(tbl_newKayakalp4EntryPhotos1.get(position).getNewKayakalpPhoto_Path()!=null &&
					(tbl_newKayakalp4EntryPhotos1.get(position).getNewKayakalpPhoto_Path().
							startsWith("http") ||
					tbl_newKayakalp4EntryPhotos1.get(position).getNewKayakalpPhoto_Path().
							startsWith("https"))){
				Picasso.with(context)
						.load(tbl_newKayakalp4EntryPhotos1.get(position).getNewKayakalpPhoto_Path())
						.fit()
						.into(imgDisplay);
			}else{
				// Fresh default options are used for each local decode, so the file is read at
				// full size.
				mBOptions = new BitmapFactory.Options();

				imgDisplay.setImageBitmap(BitmapFactory.decodeFile(""+tbl_newKayakalp4EntryPhotos1.get(position).
						getNewKayakalpPhoto_Path(), mBOptions));
			}

		}


		

		// Both references are null-checked because each constructor sets at most one of them.
		btnClose.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (ad != null)
					ad.dismiss();
				if (mDialog != null)
					mDialog.dismiss();
			}
		});

		// PagerAdapter requires the page to be added to the container here; destroyItem later
		// removes the same view.
		container.addView(viewLayout);

		return viewLayout;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {

		// object is the view that instantiateItem returned for this position.
		container.removeView((View) object);
	}
}
