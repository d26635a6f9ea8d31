/*
 * Lists School_new records as rows that show each record's activity date. Tapping the row or its
 * show-images text loads that record's photo files from disk into bitmaps and shows them in a
 * ViewPager inside an AlertDialog. Each click handler clears the shared bitmapList field, fills it
 * from the record's photo paths (rotating landscape images through RotateImageBitmap) and hands it
 * to a new ImageSliderForActivity. The fields listPhoto, imagePath, bitmap and sliderAdapter are
 * overwritten by whichever handler ran last, so they hold working state rather than per-row data.
 */
package com.zennelio.attendance;

import android.app.AlertDialog;
import android.app.FragmentManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.zennelio.App_SchoolActivityPhoto;
import com.zennelio.ImageSliderForActivity;
import com.zennelio.School_new;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.List;

public class AdapterForNotSentDataInCarriculumActivitiesStatus extends ArrayAdapter<School_new>
{
	Context context;
	List<School_new> lst;
	/**
	 * Reassigned on each click to the tapped record's photo list; the initial empty list is
	 * replaced before it is ever read.
	 */
	List<App_SchoolActivityPhoto> listPhoto= new ArrayList<App_SchoolActivityPhoto>();
	/**
	 * Decoded photos for the dialog being built; cleared at the start of every click and passed as
	 * this same list object to ImageSliderForActivity.
	 */
	List<Bitmap> bitmapList= new ArrayList<Bitmap>();
	Bitmap bitmap;
	FragmentManager fm;
	String imagePath;
	ImageSliderForActivity sliderAdapter;
	/**
	 * Passes the row layout and the list to ArrayAdapter, so getCount and getItem come from the
	 * same list that getView indexes through lst.
	 */
	public AdapterForNotSentDataInCarriculumActivitiesStatus(Context context, List<School_new> object,FragmentManager ft)
	{
		super(context, R.layout.rowfor_meal_served_status, object);	
		this.context= context;
		lst= object;
		fm=ft;
	}
	
	/**
	 * Both branches inflate a new row from rowfor_meal_served_status and tag the show-images text
	 * and the ll_parent container with the record at position. They attach the photo-dialog
	 * listener to each and put the record's activity date in tv_MealServed; convertView is never
	 * filled in place.
	 */
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) 
		{
		final View rowView;
		if(convertView==null)
			{
			LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			rowView=inflater.inflate(R.layout.rowfor_meal_served_status, parent, false);	
			final TextView tv_ShowImage= rowView.findViewById(R.id.tv_MealServed_ShowImages);
			// The tag carries the record into the click handler, where it goes to
			// ImageSliderForActivity; the photo paths themselves are read through
			// lst.get(position), using the position captured when the row was built.
			tv_ShowImage.setTag(lst.get(position));
			LinearLayout ll_Parent=rowView.findViewById(R.id.ll_parent);
			ll_Parent.setTag(lst.get(position));
			ll_Parent.setOnClickListener(new View.OnClickListener() 
			{
				
				@Override
				public void onClick(View v)
				{
					// Cleared first so photos from the previously opened record are not shown in
					// this dialog.
					bitmapList.clear();
					School_new data = (School_new) v.getTag();
					listPhoto = lst.get(position).getLstPhoto();
					// A null or empty photo list means the tap opens no dialog at all. A non-empty
					// list always opens one, even when no file could be decoded, which gives an
					// empty slider.
					if(listPhoto!=null && listPhoto.size()>0)
					{
						for (int i = 0; i <listPhoto.size(); i++) 
						{
							imagePath = lst.get(position).getLstPhoto().get(i).getSchActivityPhoto_PhotoPAth().toString();											
							FileInputStream fs = null;
							try
							{
								File imgFile = new  File(imagePath);
								// A path whose file is missing is skipped silently, so bitmapList
								// can end up shorter than listPhoto and its indexes need not line
								// up with it.
								if(imgFile.exists())	
								{	    
									fs = new FileInputStream(imgFile);
									byte [] bt=new byte[fs.available()];
									// value is the number of bytes read; only a positive count
									// goes on to decoding, so an empty file adds nothing.
									int value = fs.read(bt);
									fs.close();
								    Log.i("DEBUG", "byt array size"+bt.length);
								    if(value>0)
								    {												
										bitmap=BitmapFactory.decodeByteArray(bt, 0, bt.length);
										int h = bitmap.getHeight();
										int w = bitmap.getWidth();
										// landscape images are rotated to portrait
										if (w>h)
										{
											// For a 1600 by 1200 photo, w is greater than h, so it
											// comes back 1200 by 1600; a square image is kept as
											// is because w equals h.
											bitmap=RotateImageBitmap(bitmap,90);
										}
										bitmapList.add(bitmap);
										System.gc();
									}
								}
							}
							catch(Exception ex)
							{
								// Any failure for this file lands here, such as a decode that
								// returns null and then fails at getHeight. The stream is closed
								// if still open, and the loop moves to the next path.
								closeQuietly(fs);
								
							}
						}
					
					// Inflated without a parent because the view is handed to the dialog through
					// setView below.
					View  view = LayoutInflater.from(context).inflate(R.layout.layout_for_activity_image, null);
				   final ViewPager vp= view.findViewById(R.id.viewpager_formultipleImage);
				   final ImageView imageViewCross= view.findViewById(R.id.imageViewforCross);
				   // A new dialog is built on every tap; the cross image dismisses it, and the
				   // slider adapter receives it as well.
				   final AlertDialog 	dialog = new AlertDialog.Builder(context).create();
				   imageViewCross.setOnClickListener(new View.OnClickListener() {
					
						@Override
						public void onClick(View v) {
							dialog.dismiss();
						}
					});
				   sliderAdapter= new ImageSliderForActivity(context,bitmapList,data,dialog);
				   vp.setAdapter(sliderAdapter);
					
					dialog.setView(view);
					dialog.show();
					}							
				}
			});
			
			// Same steps as the ll_parent handler, started from a tap on the show-images text
			// instead.
			tv_ShowImage.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) 
				{
					bitmapList.clear();
					School_new data = (School_new) v.getTag();
					listPhoto = lst.get(position).getLstPhoto();
					if(listPhoto!=null && listPhoto.size()>0)
					{
						for (int i = 0; i <listPhoto.size(); i++) 
						{
							imagePath = lst.get(position).getLstPhoto().get(i).getSchActivityPhoto_PhotoPAth().toString();											
							FileInputStream fs = null;
							try
							{
								File imgFile = new  File(imagePath);
								if(imgFile.exists())	
								{	    
									fs = new FileInputStream(imgFile);
									byte [] bt=new byte[fs.available()];
									int value = fs.read(bt);
									fs.close();
								    Log.i("DEBUG", "byt array size"+bt.length);
								    if(value>0)
								    {												
										bitmap=BitmapFactory.decodeByteArray(bt, 0, bt.length);
										int h = bitmap.getHeight();
										int w = bitmap.getWidth();
										if (w>h)
										{
											bitmap=RotateImageBitmap(bitmap,90);
										}
										bitmapList.add(bitmap);
										System.gc();
									}
								}
							}
							catch(Exception ex)
							{
								closeQuietly(fs);
								
							}
						}
					
					View  view = LayoutInflater.from(context).inflate(R.layout.layout_for_activity_image, null);
				   final ViewPager vp= view.findViewById(R.id.viewpager_formultipleImage);
				   final ImageView imageViewCross= view.findViewById(R.id.imageViewforCross);
				   final AlertDialog 	dialog = new AlertDialog.Builder(context).create();
				   imageViewCross.setOnClickListener(new View.OnClickListener() {
					
						@Override
						public void onClick(View v) {
							dialog.dismiss();
						}
					});
				   sliderAdapter= new ImageSliderForActivity(context,bitmapList,data,dialog);
				   vp.setAdapter(sliderAdapter);
					
					dialog.setView(view);
					dialog.show();
					}											
				}
			});
			
			
			
			TextView tv_Status= rowView.findViewById(R.id.tv_MealServed);
			// tv_MealServed shows the record's activity date string.
			tv_Status.setText(lst.get(position).getSchActivity_Date());
			}
		else
			{
			// As in the branch above, a fresh row is inflated, so the recycled view and its
			// listeners and tags are dropped.
			LayoutInflater inflater2 = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			rowView=inflater2.inflate(R.layout.rowfor_meal_served_status, parent, false);
			final TextView tv_ShowImage= rowView.findViewById(R.id.tv_MealServed_ShowImages);
			tv_ShowImage.setTag(lst.get(position));
			// Same photo-loading and dialog steps as the handlers in the first branch.
			tv_ShowImage.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) 
				{
					bitmapList.clear();
					School_new data = (School_new) v.getTag();
					listPhoto = lst.get(position).getLstPhoto();
					if(listPhoto!=null && listPhoto.size()>0)
					{
						for (int i = 0; i <listPhoto.size(); i++) 
						{
							imagePath = lst.get(position).getLstPhoto().get(i).getSchActivityPhoto_PhotoPAth().toString();											
							FileInputStream fs = null;
							try
							{
								File imgFile = new  File(imagePath);
								if(imgFile.exists())	
								{	    
									fs = new FileInputStream(imgFile);
									byte [] bt=new byte[fs.available()];
									int value = fs.read(bt);
									fs.close();
								    Log.i("DEBUG", "byt array size"+bt.length);
								    if(value>0)
								    {												
										bitmap=BitmapFactory.decodeByteArray(bt, 0, bt.length);
										int h = bitmap.getHeight();
										int w = bitmap.getWidth();
										if (w>h)
										{
											bitmap=RotateImageBitmap(bitmap,90);
										}
										bitmapList.add(bitmap);
										System.gc();
									}
								}
							}
							catch(Exception ex)
							{
								closeQuietly(fs);
								
							}
						}
					
					View  view = LayoutInflater.from(context).inflate(R.layout.layout_for_activity_image, null);
				   final ViewPager vp= view.findViewById(R.id.viewpager_formultipleImage);
				   final ImageView imageViewCross= view.findViewById(R.id.imageViewforCross);
				   final AlertDialog 	dialog = new AlertDialog.Builder(context).create();
				   imageViewCross.setOnClickListener(new View.OnClickListener() {
					
						@Override
						public void onClick(View v) {
							dialog.dismiss();
						}
					});
				   sliderAdapter= new ImageSliderForActivity(context,bitmapList,data,dialog);
				   vp.setAdapter(sliderAdapter);
					
					dialog.setView(view);
					dialog.show();
					}											
				}
			});
			LinearLayout ll_parent1=rowView.findViewById(R.id.ll_parent);
			ll_parent1.setTag(lst.get(position));
			// Same photo-loading and dialog steps as the other three handlers, started from the
			// row container.
			ll_parent1.setOnClickListener(new View.OnClickListener() 
			{
				
				@Override
				public void onClick(View v) 
				{
					bitmapList.clear();
					School_new data = (School_new) v.getTag();
					listPhoto = lst.get(position).getLstPhoto();
					if(listPhoto!=null && listPhoto.size()>0)
					{
						for (int i = 0; i <listPhoto.size(); i++) 
						{
							imagePath = lst.get(position).getLstPhoto().get(i).getSchActivityPhoto_PhotoPAth().toString();											
							FileInputStream fs = null;
							try
							{
								File imgFile = new  File(imagePath);
								if(imgFile.exists())	
								{	    
									fs = new FileInputStream(imgFile);
									byte [] bt=new byte[fs.available()];
									int value = fs.read(bt);
									fs.close();
								    Log.i("DEBUG", "byt array size"+bt.length);
								    if(value>0)
								    {												
										bitmap=BitmapFactory.decodeByteArray(bt, 0, bt.length);
										int h = bitmap.getHeight();
										int w = bitmap.getWidth();
										if (w>h)
										{
											bitmap=RotateImageBitmap(bitmap,90);
										}
										bitmapList.add(bitmap);
										System.gc();
									}
								}
							}
							catch(Exception ex)
							{
								closeQuietly(fs);
								
							}
						}
					
					View  view = LayoutInflater.from(context).inflate(R.layout.layout_for_activity_image, null);
				   final ViewPager vp= view.findViewById(R.id.viewpager_formultipleImage);
				   final ImageView imageViewCross= view.findViewById(R.id.imageViewforCross);
				   final AlertDialog 	dialog = new AlertDialog.Builder(context).create();
				   imageViewCross.setOnClickListener(new View.OnClickListener() {
					
						@Override
						public void onClick(View v) {
							dialog.dismiss();
						}
					});
				   sliderAdapter= new ImageSliderForActivity(context,bitmapList,data,dialog);
				   vp.setAdapter(sliderAdapter);
					
					dialog.setView(view);
					dialog.show();
					}					
				}
			});
			
			
			TextView tv_Status= rowView.findViewById(R.id.tv_MealServed);
			tv_Status.setText(lst.get(position).getSchActivity_Date());
			}
		
		
		
		return rowView;
		}
	/**
	 * Returns a new bitmap rotated by angle degrees, with filtering on; with angle 90, a w by h
	 * bitmap comes back h by w. The input bitmap is not recycled here.
	 */
	public static Bitmap RotateImageBitmap(Bitmap bitmap,float angle)
	{
	    Matrix matrix = new Matrix();
	    matrix.postRotate(angle);
	    bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
	    return bitmap;
	}
	
	/**
	 * Closes fs when it is non-null and ignores any exception from close, so it can run inside a
	 * catch block without throwing; closing a stream already closed after the read does no harm.
	 */
	private static void closeQuietly(FileInputStream fs)
	{
		if (fs != null)
		{
			try
			{
				fs.close();
			}
			catch (Exception e)
			{
			}
		}
	}
	
	}
