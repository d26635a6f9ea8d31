/*
 * Lists School_new records as rows that show each record's activity date. Tapping either the whole
 * row or its show-images text opens a dialog that pages through that record's activity photos.
 * Each tap reads every photo path from disk, decodes it to a Bitmap, turns landscape images
 * upright by a quarter turn, and collects the results in bitmapList. That list then goes to an
 * ImageSliderForActivity set on a ViewPager inside an AlertDialog. bitmapList, listPhoto, img,
 * bimp and adapter are instance fields shared by all rows, so every tap clears and refills the
 * same state that the previous tap left behind.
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

/**
 * ArrayAdapter whose rows all use rowfor_meal_served_status. The list given to the constructor is
 * both the superclass's data and lst, which getView indexes by position, so the two stay the same
 * object.
 */
public class AdapterForSentDataInCarriculumActivitiesStatus extends ArrayAdapter<School_new> {
    /**
     * Slider created by the latest tap; it is replaced on every tap rather than kept per row.
     */
    ImageSliderForActivity adapter;
    Context context;
    FragmentManager fm;
    List<School_new> lst;
    /**
     * Photo records of the row tapped last, reassigned from lst at the start of each tap.
     */
    List<App_SchoolActivityPhoto> listPhoto = new ArrayList();
    /**
     * Decoded images for the dialog being opened. It is cleared at the start of every tap and
     * filled in photo order, minus any photo whose file is missing, empty, unreadable or fails to
     * decode.
     */
    List<Bitmap> bitmapList = new ArrayList();
    /**
     * Working bitmap for the photo being decoded; after a rotation it holds the rotated copy
     * instead of the decoded one.
     */
    Bitmap bimp;
    /**
     * Path string of the photo currently being read, overwritten on each pass of the loading loop.
     */
    String img;

    /**
     * The context is kept for inflating rows and building dialogs, and lst must be the list passed
     * to super so that lst.get(position) matches the row the ListView asks for.
     */
    public AdapterForSentDataInCarriculumActivitiesStatus(Context context, List<School_new> lst, FragmentManager fm) {
        super(context, R.layout.rowfor_meal_served_status, lst);
        this.context = context;
        this.lst = lst;
        this.fm = fm;
    }

    /**
     * Both branches inflate a fresh row from rowfor_meal_served_status instead of rebinding vi, so
     * every call attaches new listeners that capture this position. The branches differ only in
     * the order in which the two listeners are set, and the rows they return behave the same.
     */
    @Override
    public View getView(final int position, View vi, ViewGroup parent) {
        View row;
        if (vi == null) {
            // "layout_inflater" is the value of Context.LAYOUT_INFLATER_SERVICE; attachToRoot is
            // false because the ListView adds the returned row to itself.
            row = ((LayoutInflater) this.context.getSystemService("layout_inflater")).inflate(R.layout.rowfor_meal_served_status, parent, false);
            TextView tv_showImages = row.findViewById(R.id.tv_MealServed_ShowImages);
            // The tag carries the bound record so that the click handler can pass that same item
            // to the slider along with the images.
            tv_showImages.setTag(this.lst.get(position));
            LinearLayout ll_parent = row.findViewById(R.id.ll_parent);
            ll_parent.setTag(this.lst.get(position));
            // A tap anywhere in the row runs the photo loading and dialog steps below; the
            // show-images text further down runs an identical copy of them.
            ll_parent.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    // Clearing first means the dialog shows only this row's photos, not pages left
                    // over from an earlier tap on another row.
                    AdapterForSentDataInCarriculumActivitiesStatus.this.bitmapList.clear();
                    School_new item = (School_new) v.getTag();
                    // Photos come from lst.get(position) using the position captured when the row
                    // was bound; item from the tag is that same record as long as the list has not
                    // changed since.
                    AdapterForSentDataInCarriculumActivitiesStatus.this.listPhoto = AdapterForSentDataInCarriculumActivitiesStatus.this.lst.get(position).getLstPhoto();
                    // A null or empty photo list ends the tap here, so no dialog appears at all
                    // for a record without photos.
                    if (AdapterForSentDataInCarriculumActivitiesStatus.this.listPhoto != null && AdapterForSentDataInCarriculumActivitiesStatus.this.listPhoto.size() > 0) {
                        for (int i = 0; i < AdapterForSentDataInCarriculumActivitiesStatus.this.listPhoto.size(); i++) {
                            // Path of the i-th photo; the loop reads lst again each pass rather
                            // than the listPhoto copy, both pointing to the same list.
                            AdapterForSentDataInCarriculumActivitiesStatus.this.img = AdapterForSentDataInCarriculumActivitiesStatus.this.lst.get(position).getLstPhoto().get(i).getSchActivityPhoto_PhotoPAth().toString();
                            try {
                                // A path with no file behind it is skipped silently, so the slider
                                // can end up with fewer pages than listPhoto has entries.
                                File f = new File(AdapterForSentDataInCarriculumActivitiesStatus.this.img);
                                if (f.exists()) {
                                    FileInputStream fin = new FileInputStream(f);
                                    int size;
                                    byte[] byt;
                                    int read;
                                    try {
                                        // The buffer is sized from available() and filled by a
                                        // single read; closing in the finally block releases the
                                        // stream even when read throws.
                                        size = fin.available();
                                        byt = new byte[size];
                                        read = fin.read(byt);
                                    } finally {
                                        fin.close();
                                    }
                                    // Logs the byte count for each file that exists, including
                                    // files that later fail to decode.
                                    Log.i("DEBUG", "byt array size" + size);
                                    // An empty file gives size 0, and read into a zero-length
                                    // buffer returns 0, so that photo is skipped without adding a
                                    // page.
                                    if (read > 0) {
                                        // decodeByteArray returns null for bytes it cannot decode;
                                        // the continue then moves on to the next photo without
                                        // adding anything.
                                        AdapterForSentDataInCarriculumActivitiesStatus.this.bimp = BitmapFactory.decodeByteArray(byt, 0, size);
                                        if (AdapterForSentDataInCarriculumActivitiesStatus.this.bimp == null) {
                                            continue;
                                        }
                                        int height = AdapterForSentDataInCarriculumActivitiesStatus.this.bimp.getHeight();
                                        // Only images wider than tall are turned: a 1600×1200
                                        // photo comes back as 1200×1600, while a 1200×1600 or
                                        // square one is kept as decoded.
                                        if (AdapterForSentDataInCarriculumActivitiesStatus.this.bimp.getWidth() > height) {
                                            AdapterForSentDataInCarriculumActivitiesStatus.this.bimp = AdapterForSentDataInCarriculumActivitiesStatus.RotateImageBitmap(AdapterForSentDataInCarriculumActivitiesStatus.this.bimp, 90.0f);
                                        }
                                        // Pages are added in listPhoto order, so slider page k is
                                        // the k-th photo that decoded successfully.
                                        AdapterForSentDataInCarriculumActivitiesStatus.this.bitmapList.add(AdapterForSentDataInCarriculumActivitiesStatus.this.bimp);
                                        // Requests a garbage collection after each decoded image
                                        // is stored.
                                        System.gc();
                                    }
                                }
                            } catch (Exception e) {
                            }
                        }
                        // Inflated with a null parent because the dialog's setView supplies the
                        // container that later holds this view.
                        View mView = LayoutInflater.from(AdapterForSentDataInCarriculumActivitiesStatus.this.context).inflate(R.layout.layout_for_activity_image, null);
                        ViewPager mViewPager = mView.findViewById(R.id.viewpager_formultipleImage);
                        ImageView imgCross = mView.findViewById(R.id.imageViewforCross);
                        // create() builds the dialog without showing it, so the cross listener and
                        // the slider can be given the reference before it appears.
                        final AlertDialog dialog = new AlertDialog.Builder(AdapterForSentDataInCarriculumActivitiesStatus.this.context).create();
                        // The cross image closes the dialog; dismissing it leaves bitmapList
                        // filled until the next tap clears it.
                        imgCross.setOnClickListener(new View.OnClickListener() {
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });
                        // The slider receives the shared bitmapList instance itself, the tapped
                        // record and the dialog, so the next tap on any row clears that same list
                        // object.
                        AdapterForSentDataInCarriculumActivitiesStatus.this.adapter = new ImageSliderForActivity(AdapterForSentDataInCarriculumActivitiesStatus.this.context, AdapterForSentDataInCarriculumActivitiesStatus.this.bitmapList, item, dialog);
                        mViewPager.setAdapter(AdapterForSentDataInCarriculumActivitiesStatus.this.adapter);
                        // The content view is set before show(), so the dialog opens with the
                        // pager and the pages built above.
                        dialog.setView(mView);
                        dialog.show();
                    }
                }
            });
            // Same loading and dialog steps as the row listener, bound to the show-images text, so
            // tapping it gives the same dialog for this record.
            tv_showImages.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    // Shares bitmapList with the row listener above, so whichever of the two is
                    // tapped last decides the contents.
                    AdapterForSentDataInCarriculumActivitiesStatus.this.bitmapList.clear();
                    School_new item = (School_new) v.getTag();
                    AdapterForSentDataInCarriculumActivitiesStatus.this.listPhoto = AdapterForSentDataInCarriculumActivitiesStatus.this.lst.get(position).getLstPhoto();
                    // As in the row listener, a record with no photos produces no dialog here
                    // either.
                    if (AdapterForSentDataInCarriculumActivitiesStatus.this.listPhoto != null && AdapterForSentDataInCarriculumActivitiesStatus.this.listPhoto.size() > 0) {
                        for (int i = 0; i < AdapterForSentDataInCarriculumActivitiesStatus.this.listPhoto.size(); i++) {
                            AdapterForSentDataInCarriculumActivitiesStatus.this.img = AdapterForSentDataInCarriculumActivitiesStatus.this.lst.get(position).getLstPhoto().get(i).getSchActivityPhoto_PhotoPAth().toString();
                            try {
                                File f = new File(AdapterForSentDataInCarriculumActivitiesStatus.this.img);
                                if (f.exists()) {
                                    FileInputStream fin = new FileInputStream(f);
                                    int size;
                                    byte[] byt;
                                    int read;
                                    try {
                                        size = fin.available();
                                        byt = new byte[size];
                                        read = fin.read(byt);
                                    } finally {
                                        fin.close();
                                    }
                                    Log.i("DEBUG", "byt array size" + size);
                                    // Files whose read returns nothing are left out, exactly as in
                                    // the row listener.
                                    if (read > 0) {
                                        AdapterForSentDataInCarriculumActivitiesStatus.this.bimp = BitmapFactory.decodeByteArray(byt, 0, size);
                                        if (AdapterForSentDataInCarriculumActivitiesStatus.this.bimp == null) {
                                            continue;
                                        }
                                        int height = AdapterForSentDataInCarriculumActivitiesStatus.this.bimp.getHeight();
                                        // The same landscape test applies: rotation by 90 degrees
                                        // happens only when width exceeds height.
                                        if (AdapterForSentDataInCarriculumActivitiesStatus.this.bimp.getWidth() > height) {
                                            AdapterForSentDataInCarriculumActivitiesStatus.this.bimp = AdapterForSentDataInCarriculumActivitiesStatus.RotateImageBitmap(AdapterForSentDataInCarriculumActivitiesStatus.this.bimp, 90.0f);
                                        }
                                        AdapterForSentDataInCarriculumActivitiesStatus.this.bitmapList.add(AdapterForSentDataInCarriculumActivitiesStatus.this.bimp);
                                        System.gc();
                                    }
                                }
                            } catch (Exception e) {
                            }
                        }
                        View mView = LayoutInflater.from(AdapterForSentDataInCarriculumActivitiesStatus.this.context).inflate(R.layout.layout_for_activity_image, null);
                        ViewPager mViewPager = mView.findViewById(R.id.viewpager_formultipleImage);
                        ImageView imgCross = mView.findViewById(R.id.imageViewforCross);
                        final AlertDialog dialog = new AlertDialog.Builder(AdapterForSentDataInCarriculumActivitiesStatus.this.context).create();
                        imgCross.setOnClickListener(new View.OnClickListener() {
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });
                        // Each tap builds a new slider and a new dialog; nothing from the previous
                        // dialog is reused.
                        AdapterForSentDataInCarriculumActivitiesStatus.this.adapter = new ImageSliderForActivity(AdapterForSentDataInCarriculumActivitiesStatus.this.context, AdapterForSentDataInCarriculumActivitiesStatus.this.bitmapList, item, dialog);
                        mViewPager.setAdapter(AdapterForSentDataInCarriculumActivitiesStatus.this.adapter);
                        dialog.setView(mView);
                        dialog.show();
                    }
                }
            });
            ((TextView) row.findViewById(R.id.tv_MealServed)).setText(this.lst.get(position).getSchActivity_Date());
        } else {
            // Reached when the ListView offers a recycled view; that view is ignored and a new row
            // is inflated, so this branch yields the same row as the one above.
            row = ((LayoutInflater) this.context.getSystemService("layout_inflater")).inflate(R.layout.rowfor_meal_served_status, parent, false);
            TextView tv_showImages = row.findViewById(R.id.tv_MealServed_ShowImages);
            tv_showImages.setTag(this.lst.get(position));
            // Copy of the loading and dialog steps for the show-images text, set here before the
            // row listener instead of after it.
            tv_showImages.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    AdapterForSentDataInCarriculumActivitiesStatus.this.bitmapList.clear();
                    School_new item = (School_new) v.getTag();
                    // position is the one this getView call was made for, so the listener reads
                    // the record currently at that index.
                    AdapterForSentDataInCarriculumActivitiesStatus.this.listPhoto = AdapterForSentDataInCarriculumActivitiesStatus.this.lst.get(position).getLstPhoto();
                    if (AdapterForSentDataInCarriculumActivitiesStatus.this.listPhoto != null && AdapterForSentDataInCarriculumActivitiesStatus.this.listPhoto.size() > 0) {
                        for (int i = 0; i < AdapterForSentDataInCarriculumActivitiesStatus.this.listPhoto.size(); i++) {
                            AdapterForSentDataInCarriculumActivitiesStatus.this.img = AdapterForSentDataInCarriculumActivitiesStatus.this.lst.get(position).getLstPhoto().get(i).getSchActivityPhoto_PhotoPAth().toString();
                            try {
                                File f = new File(AdapterForSentDataInCarriculumActivitiesStatus.this.img);
                                if (f.exists()) {
                                    FileInputStream fin = new FileInputStream(f);
                                    int size;
                                    byte[] byt;
                                    int read;
                                    try {
                                        size = fin.available();
                                        byt = new byte[size];
                                        read = fin.read(byt);
                                    } finally {
                                        fin.close();
                                    }
                                    Log.i("DEBUG", "byt array size" + size);
                                    if (read > 0) {
                                        // Bitmaps that fail to decode are skipped with continue,
                                        // so a corrupt file does not stop the remaining photos
                                        // from loading.
                                        AdapterForSentDataInCarriculumActivitiesStatus.this.bimp = BitmapFactory.decodeByteArray(byt, 0, size);
                                        if (AdapterForSentDataInCarriculumActivitiesStatus.this.bimp == null) {
                                            continue;
                                        }
                                        int height = AdapterForSentDataInCarriculumActivitiesStatus.this.bimp.getHeight();
                                        if (AdapterForSentDataInCarriculumActivitiesStatus.this.bimp.getWidth() > height) {
                                            AdapterForSentDataInCarriculumActivitiesStatus.this.bimp = AdapterForSentDataInCarriculumActivitiesStatus.RotateImageBitmap(AdapterForSentDataInCarriculumActivitiesStatus.this.bimp, 90.0f);
                                        }
                                        AdapterForSentDataInCarriculumActivitiesStatus.this.bitmapList.add(AdapterForSentDataInCarriculumActivitiesStatus.this.bimp);
                                        System.gc();
                                    }
                                }
                            } catch (Exception e) {
                            }
                        }
                        View mView = LayoutInflater.from(AdapterForSentDataInCarriculumActivitiesStatus.this.context).inflate(R.layout.layout_for_activity_image, null);
                        ViewPager mViewPager = mView.findViewById(R.id.viewpager_formultipleImage);
                        ImageView imgCross = mView.findViewById(R.id.imageViewforCross);
                        final AlertDialog dialog = new AlertDialog.Builder(AdapterForSentDataInCarriculumActivitiesStatus.this.context).create();
                        imgCross.setOnClickListener(new View.OnClickListener() {
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });
                        // Same hand-off as above: the shared list, the tagged record and this
                        // tap's dialog go to a new slider.
                        AdapterForSentDataInCarriculumActivitiesStatus.this.adapter = new ImageSliderForActivity(AdapterForSentDataInCarriculumActivitiesStatus.this.context, AdapterForSentDataInCarriculumActivitiesStatus.this.bitmapList, item, dialog);
                        mViewPager.setAdapter(AdapterForSentDataInCarriculumActivitiesStatus.this.adapter);
                        dialog.setView(mView);
                        dialog.show();
                    }
                }
            });
            LinearLayout ll_parent = row.findViewById(R.id.ll_parent);
            ll_parent.setTag(this.lst.get(position));
            // Row-wide listener for the recycled-view case, matching the first branch's row
            // listener step for step.
            ll_parent.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    AdapterForSentDataInCarriculumActivitiesStatus.this.bitmapList.clear();
                    School_new item = (School_new) v.getTag();
                    AdapterForSentDataInCarriculumActivitiesStatus.this.listPhoto = AdapterForSentDataInCarriculumActivitiesStatus.this.lst.get(position).getLstPhoto();
                    if (AdapterForSentDataInCarriculumActivitiesStatus.this.listPhoto != null && AdapterForSentDataInCarriculumActivitiesStatus.this.listPhoto.size() > 0) {
                        // Each photo is read and decoded again on every tap; no decoded bitmaps
                        // are cached between taps.
                        for (int i = 0; i < AdapterForSentDataInCarriculumActivitiesStatus.this.listPhoto.size(); i++) {
                            AdapterForSentDataInCarriculumActivitiesStatus.this.img = AdapterForSentDataInCarriculumActivitiesStatus.this.lst.get(position).getLstPhoto().get(i).getSchActivityPhoto_PhotoPAth().toString();
                            try {
                                File f = new File(AdapterForSentDataInCarriculumActivitiesStatus.this.img);
                                if (f.exists()) {
                                    FileInputStream fin = new FileInputStream(f);
                                    int size;
                                    byte[] byt;
                                    int read;
                                    try {
                                        size = fin.available();
                                        byt = new byte[size];
                                        read = fin.read(byt);
                                    } finally {
                                        fin.close();
                                    }
                                    Log.i("DEBUG", "byt array size" + size);
                                    if (read > 0) {
                                        AdapterForSentDataInCarriculumActivitiesStatus.this.bimp = BitmapFactory.decodeByteArray(byt, 0, size);
                                        if (AdapterForSentDataInCarriculumActivitiesStatus.this.bimp == null) {
                                            continue;
                                        }
                                        int height = AdapterForSentDataInCarriculumActivitiesStatus.this.bimp.getHeight();
                                        // Portrait and square images skip the rotation and are
                                        // added exactly as decoded.
                                        if (AdapterForSentDataInCarriculumActivitiesStatus.this.bimp.getWidth() > height) {
                                            AdapterForSentDataInCarriculumActivitiesStatus.this.bimp = AdapterForSentDataInCarriculumActivitiesStatus.RotateImageBitmap(AdapterForSentDataInCarriculumActivitiesStatus.this.bimp, 90.0f);
                                        }
                                        AdapterForSentDataInCarriculumActivitiesStatus.this.bitmapList.add(AdapterForSentDataInCarriculumActivitiesStatus.this.bimp);
                                        System.gc();
                                    }
                                }
                            } catch (Exception e) {
                            }
                        }
                        View mView = LayoutInflater.from(AdapterForSentDataInCarriculumActivitiesStatus.this.context).inflate(R.layout.layout_for_activity_image, null);
                        ViewPager mViewPager = mView.findViewById(R.id.viewpager_formultipleImage);
                        ImageView imgCross = mView.findViewById(R.id.imageViewforCross);
                        final AlertDialog dialog = new AlertDialog.Builder(AdapterForSentDataInCarriculumActivitiesStatus.this.context).create();
                        imgCross.setOnClickListener(new View.OnClickListener() {
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });
                        // The slider is stored in the shared adapter field, replacing the one left
                        // by any earlier tap.
                        AdapterForSentDataInCarriculumActivitiesStatus.this.adapter = new ImageSliderForActivity(AdapterForSentDataInCarriculumActivitiesStatus.this.context, AdapterForSentDataInCarriculumActivitiesStatus.this.bitmapList, item, dialog);
                        mViewPager.setAdapter(AdapterForSentDataInCarriculumActivitiesStatus.this.adapter);
                        dialog.setView(mView);
                        dialog.show();
                    }
                }
            });
            ((TextView) row.findViewById(R.id.tv_MealServed)).setText(this.lst.get(position).getSchActivity_Date());
        }
        // The returned row is always newly inflated, whichever branch ran.
        return row;
    }

    /**
     * Rotates about the origin with postRotate, and createBitmap sizes the output to the rotated
     * bounds of the whole source with filtering on. For 90 degrees a 1600×1200 source therefore
     * yields a 1200×1600 bitmap.
     */
    public static Bitmap RotateImageBitmap(Bitmap source, float angle) {
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
    }
}
