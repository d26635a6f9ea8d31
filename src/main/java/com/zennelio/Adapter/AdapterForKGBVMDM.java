/*
 * Binds stored KGBV meal records to RecyclerView rows, showing served counts, the date,
 * class-specific labels and each record's sync status. Each row gets two click handlers. One reads
 * the record's photos from TeacherDataSource and, when a mobile data connection is found, hands
 * the record and photos to SyncingThreadForKGBVMDM along with the row's status views. The other
 * reads the same photos, starts downloads for any remote ones, then shows either a video dialog or
 * a swipeable photo dialog. The adapter keeps the caller's list, and several fields are scratch
 * state reused across rows and clicks.
 */
package com.zennelio.Adapter;

import android.app.AlertDialog;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.MediaController;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.downloader.OnCancelListener;
import com.downloader.OnDownloadListener;
import com.downloader.OnPauseListener;
import com.downloader.OnProgressListener;
import com.downloader.OnStartOrResumeListener;
import com.downloader.PRDownloader;
import com.downloader.Progress;
import com.zennelio.KGBV_MDMReportActivity;
import com.zennelio.Thread.SyncingThreadForKGBVMDM;
import com.zennelio.attendance.FullScreenImageAdapter;
import com.zennelio.attendance.R;
import com.zennelio.attendance.entity.TeacherDataSource;
import com.zennelio.attendance.utils.AndroidUtils;
import com.zennelio.entity.Utils;
import com.zennelio.entity.tbl_KGBVMDM;
import com.zennelio.entity.tbl_KGBVMDMPhoto;

import java.util.ArrayList;
import java.util.List;

public class AdapterForKGBVMDM extends RecyclerView.Adapter<AdapterForKGBVMDM.ViewHolder> {

    /**
     * The constructor replaces this empty list with the caller's list, and rows, click handlers
     * and getItemCount all index into it by adapter position.
     */
    List<tbl_KGBVMDM> lstmdm = new ArrayList<>();
    KGBV_MDMReportActivity context;
    /**
     * Overwritten with the photo rows of whichever record's "view photos" was clicked last; the
     * download loop and both dialogs read it.
     */
    List<tbl_KGBVMDMPhoto> lstPhoto = new ArrayList<>();
    /**
     * Holds the id returned by the latest PRDownloader start; each remote photo overwrites it and
     * a cancel or error sets it back to 0, so it tracks only one download at a time.
     */
    int downloadIdFourteen;
    BitmapFactory.Options mBOptions;
    /**
     * This list and lstPath are cleared and refilled on each photo view, then handed to
     * FullScreenImageAdapter, so every dialog reuses the same list objects.
     */
    List<Bitmap> lstBitmapList = new ArrayList<>();
    Bitmap mBitmap = null;
    List<String> lstPath = new ArrayList<>();
    /**
     * Reused for every sync click: it is cleared and given only the clicked record before the sync
     * thread is built.
     */
    List<tbl_KGBVMDM> lstData = new ArrayList<>();

    /**
     * Static, so every adapter instance shares it; it is reassigned before each download, and each
     * completion callback reads whatever value it holds when that download finishes.
     */
    private static String dirPath;

    public AdapterForKGBVMDM(KGBV_MDMReportActivity context, List<tbl_KGBVMDM> lstmdm) {
        this.context = context;
        this.lstmdm = lstmdm;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_for_mdm_kgbv, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Row numbers are 1-based, so position 0 shows "1".
        holder.tv_counting.setText("" + (position + 1));
        holder.tv_mealType.setText(lstmdm.get(position).getMDM_TypeofMDM());
        holder.tv_total_student.setText(lstmdm.get(position).getMDM_TotalStudent());
        holder.tv_total_in_mdm.setText(lstmdm.get(position).getMDM_MealServedCount());

        holder.tv_date.setText(lstmdm.get(position).getMDM_AddedON());

        // Class IDs 52, 53 and 54 each pick their own pair of label strings; a null or other ID
        // skips all three blocks, leaving whatever text the recycled views already carry.
        if (lstmdm.get(position).getClassID() != null && lstmdm.get(position).getClassID().equalsIgnoreCase("52")) {
            holder.tv_totalStudent.setText(context.getResources().getString(R.string.TotalGirlStudentInClass6th));
            holder.tv_TotalInMDM.setText(context.getResources().getString(R.string.PresentStudent_inClass6th));
        }
        if (lstmdm.get(position).getClassID() != null && lstmdm.get(position).getClassID().equalsIgnoreCase("53")) {
            holder.tv_totalStudent.setText(context.getResources().getString(R.string.TotalGirlStudentInClass7th));
            holder.tv_TotalInMDM.setText(context.getResources().getString(R.string.PresentStudent_inClass7th));
        }
        if (lstmdm.get(position).getClassID() != null && lstmdm.get(position).getClassID().equalsIgnoreCase("54")) {
            holder.tv_totalStudent.setText(context.getResources().getString(R.string.TotalGirlStudentInClass8th));
            holder.tv_TotalInMDM.setText(context.getResources().getString(R.string.PresentStudent_inClass8th));
        }

        // Only the text "false", in any case, marks a record unsynced; null or any other value
        // takes the synced branch and hides the sync button.
        if (lstmdm.get(position).getIsSync() != null && lstmdm.get(position).getIsSync().equalsIgnoreCase("false")) {
            holder.Click_here_to_sync.setVisibility(View.VISIBLE);
            holder.tv_IsSynced.setText("This Data is Not Synced");
            // Restores the color read from the layout when the holder was made, since a recycled
            // holder may still carry the green set for a synced row.
            holder.tv_IsSynced.setTextColor(holder.defaultSyncColors);
        } else {
            holder.Click_here_to_sync.setVisibility(View.GONE);
            holder.tv_IsSynced.setText("This Data is Synced");
            holder.tv_IsSynced.setTextColor(context.getResources().getColor(R.color.light_green_table_row));
            holder.tv_IsSynced.setVisibility(View.VISIBLE);
        }

        // The handler reads the record at the position captured at bind time, so it acts on
        // whatever record held that position when the row was last bound.
        holder.Click_here_to_sync.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TeacherDataSource teacherDataSource = new TeacherDataSource(context);
                teacherDataSource.open();
                // Photos are looked up by the record's Common_Id and read before the connection
                // check, so they are loaded even when no sync follows.
                List<tbl_KGBVMDMPhoto> listOftbl_KGBVMDMPhoto = teacherDataSource.getListOftbl_KGBVMDMPhoto(lstmdm.get(position).getCommon_Id());
                teacherDataSource.close();
                lstData.clear();
                lstData.add(lstmdm.get(position));
                if (AndroidUtils.checkYourMobileDataConnection(context)) {
                    // This row's status text view and sync button are passed to the thread along
                    // with the single-record list and the "True" argument.
                    SyncingThreadForKGBVMDM syncingThreadForMDM = new SyncingThreadForKGBVMDM(context, lstData, listOftbl_KGBVMDMPhoto, "True",
                            holder.tv_IsSynced, holder.Click_here_to_sync);
                    syncingThreadForMDM.execute();
                } else {
                    Toast.makeText(context, context.getResources().getString(R.string.nointernet), Toast.LENGTH_SHORT).show();
                }
            }
        });

        holder.tv_view_photos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TeacherDataSource teacherDataSource = new TeacherDataSource(context);
                teacherDataSource.open();
                lstPhoto = teacherDataSource.getListOftbl_KGBVMDMPhoto(lstmdm.get(position).getCommon_Id());
                teacherDataSource.close();
                // A null or empty photo list makes the click do nothing.
                if(lstPhoto != null && lstPhoto.size() > 0){
                    // Remote files are downloaded and their local path stored once complete
                    for (final tbl_KGBVMDMPhoto mdmPhoto : lstPhoto){
                        // Only paths containing "http" are downloaded, into the root directory
                        // from Utils and under the photo's own file name.
                        if(mdmPhoto.getMDMPhoto_FilePath()!=null && mdmPhoto.getMDMPhoto_FilePath().contains("http")){
                            dirPath = Utils.getRootDirPath(context);
                            // Downloads run asynchronously, so the dialog code below runs at once
                            // with the paths as read from the database, not with any downloaded
                            // file.
                            downloadIdFourteen = PRDownloader.download(mdmPhoto.getMDMPhoto_FilePath(), dirPath, mdmPhoto.getMDMPhoto_FileName())
                                    .build()
                                    .setOnStartOrResumeListener(new OnStartOrResumeListener() {
                                        @Override
                                        public void onStartOrResume() {
                                        }
                                    })
                                    .setOnPauseListener(new OnPauseListener() {
                                        @Override
                                        public void onPause() {
                                        }
                                    })
                                    .setOnCancelListener(new OnCancelListener() {
                                        @Override
                                        public void onCancel() {
                                            downloadIdFourteen = 0;
                                        }
                                    })
                                    .setOnProgressListener(new OnProgressListener() {
                                        @Override
                                        public void onProgress(Progress progress) {
                                            long progressPercent = progress.currentBytes * 100 / progress.totalBytes;
                                        }
                                    })
                                    .start(new OnDownloadListener() {
                                        @Override
                                        public void onDownloadComplete() {
                                            TeacherDataSource teacherDataSource = new TeacherDataSource(context);
                                            teacherDataSource.open();

                                                // Once a file lands, the stored record is updated
                                                // with the local directory, keyed by the photo's MDM
                                                // ID and file name, so a later view can find a local
                                                // path instead of a URL.
                                                teacherDataSource.updatetbl_KGBVMDMFromServer(dirPath, mdmPhoto.getMDMPhoto_MDMID(), mdmPhoto.getMDMPhoto_FileName());

                                            teacherDataSource.close();
                                        }

                                        @Override
                                        public void onError(com.downloader.Error error) {
                                            downloadIdFourteen = 0;
                                        }
                                    });
                        }
                    }

                    /*Code for Play Video */
                    if (lstPhoto.get(0) != null && lstPhoto.get(0).getMDMPhoto_FilePath() != null && (lstPhoto.get(0).getMDMPhoto_FileName().contains(".mp4") ||
                            lstPhoto.get(0).getMDMPhoto_FileName().contains(".3gp"))) {
                        // Only the first photo row decides the branch: if its file name contains
                        // ".mp4" or ".3gp" the video dialog is shown and the other rows are not
                        // displayed.
                        LayoutInflater layoutInflater = context.getLayoutInflater();
                        View convertView = layoutInflater.inflate(R.layout.dialog_to_run_video, null);
                        VideoView vv_video_view_dialog = convertView.findViewById(R.id.vv_video_view_dialog);
                        Button btn_cancel = convertView.findViewById(R.id.btn_cancel);
                        final AlertDialog mDialog = new AlertDialog.Builder(context).create();
                        btn_cancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mDialog.dismiss();
                            }
                        });
                        MediaController mc = new MediaController(context);
                        mc.setAnchorView(vv_video_view_dialog);
                        mc.setMediaPlayer(vv_video_view_dialog);
                        mc.callOnClick();
                        // A path that already holds the video extension is used as is; otherwise
                        // it is treated as a directory and joined with the file name, so "/d" and
                        // "v.mp4" play "/d/v.mp4".
                        if (lstPhoto.get(0).getMDMPhoto_FilePath().contains(".mp4") ||
                                lstPhoto.get(0).getMDMPhoto_FilePath().contains(".3gp")) {
                            vv_video_view_dialog.setVideoPath(lstPhoto.get(0).getMDMPhoto_FilePath());
                        } else {
                            vv_video_view_dialog.setVideoPath(lstPhoto.get(0).getMDMPhoto_FilePath() + "/" + lstPhoto.get(0).getMDMPhoto_FileName());
                        }
                        vv_video_view_dialog.start();
                        vv_video_view_dialog.setMediaController(mc);
                        mDialog.setTitle("Play Video");
                        mDialog.setView(convertView);
                        mDialog.show();
                    } else {
                /*Code for View Photos*/
                        lstBitmapList.clear();
                        lstPath.clear();
                        // Local files are decoded only when the file name contains ".jpg"; other
                        // local files are skipped, and every remote path goes to lstPath instead.
                        for (tbl_KGBVMDMPhoto mdmPhoto : lstPhoto) {
                            if (mdmPhoto.getMDMPhoto_FilePath() == null) continue;
                            if(!mdmPhoto.getMDMPhoto_FilePath().contains("http")) {
                                if (mdmPhoto.getMDMPhoto_FileName().contains(".jpg")) {
                                    mBOptions = new BitmapFactory.Options();
                                    // Same join rule as for video: a path containing ".jpg" is
                                    // taken as the file itself, otherwise it is joined as
                                    // directory + "/" + file name.
                                    if (mdmPhoto.getMDMPhoto_FilePath().contains(".jpg")) {
                                        mBitmap = BitmapFactory.decodeFile(mdmPhoto.getMDMPhoto_FilePath(), mBOptions);
                                    } else {
                                        mBitmap = BitmapFactory.decodeFile(mdmPhoto.getMDMPhoto_FilePath() + "/" + mdmPhoto.getMDMPhoto_FileName(), mBOptions);
                                    }
                                    lstBitmapList.add(mBitmap);
                                }
                            }
                            else {
                                lstPath.add(mdmPhoto.getMDMPhoto_FilePath());
                            }
                        }
                        LayoutInflater layoutInflater = LayoutInflater.from(context);
                        final View mView = layoutInflater.inflate(R.layout.layout_for_multiple_image, null);
                        ViewPager mViewPager = mView.findViewById(R.id.viewpager_formultipleImage);
                        ImageView imageViewforCross = mView.findViewById(R.id.imageViewforCross);
                        final AlertDialog ad = new AlertDialog.Builder(context).create();
                        // The title counts decoded bitmaps when there are any, otherwise remote
                        // paths, so two local photos plus one URL shows a count of 2 although the
                        // pager receives both lists.
                        if (lstBitmapList.size() > 0) {
                            ad.setTitle(context.getResources().getString(R.string.total_photo) + " - "
                                    + lstBitmapList.size());
                        } else {
                            ad.setTitle(context.getResources().getString(R.string.total_photo) + " - "
                                    + lstPath.size());
                        }
                        imageViewforCross.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ad.dismiss();
                            }
                        });
                        // The dialog is passed in along with both lists.
                        FullScreenImageAdapter adapter = new FullScreenImageAdapter(context, lstBitmapList, ad, lstPath);
                        mViewPager.setAdapter(adapter);
                        ad.setView(mView);
                        ad.show();
                    }
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Counts the caller's list, so changes to that list appear only after the adapter is
        // notified.
        return lstmdm.size();
    }

    /**
     * Looks up the row's views once per inflated row, so binding does not search the view
     * hierarchy again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_counting, tv_mealType, tv_total_student, tv_total_in_mdm, tv_view_photos;
        TextView tv_IsSynced;
        ColorStateList defaultSyncColors;
        LinearLayout Click_here_to_sync;
        TextView tv_totalStudent, tv_TotalInMDM, tv_date;


        public ViewHolder(View itemView) {
            super(itemView);
            tv_counting = itemView.findViewById(R.id.tv_counting);
            tv_mealType = itemView.findViewById(R.id.tv_mealType);
            tv_total_student = itemView.findViewById(R.id.tv_total_student);
            tv_total_in_mdm = itemView.findViewById(R.id.tv_total_in_mdm);
            tv_view_photos = itemView.findViewById(R.id.tv_view_photos);

            tv_IsSynced = itemView.findViewById(R.id.tv_IsSynced);
            // Read before any binding recolors the text, so it holds the layout's original text
            // colors for unsynced rows to reuse.
            defaultSyncColors = tv_IsSynced.getTextColors();
            Click_here_to_sync = itemView.findViewById(R.id.Click_here_to_sync);

            tv_totalStudent = itemView.findViewById(R.id.tv_totalStudent);
            tv_TotalInMDM = itemView.findViewById(R.id.tv_TotalInMDM);
            tv_date = itemView.findViewById(R.id.tv_date);

        }
    }

}
