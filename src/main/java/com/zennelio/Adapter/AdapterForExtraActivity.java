/*
 * A RecyclerView adapter that lists extra-activity records, one card per record, each with a
 * running number, name, date and sync status. Tapping the sync link loads the record's photo/video
 * entries from TeacherDataSource and hands them, with a copy of the record, to
 * SavingThreadForVideoOrImage, but only when the mobile-data check passes. Tapping the view link
 * reloads those entries and starts a PRDownloader download for each entry whose path contains
 * "http". It then opens either a video dialog or a paged photo dialog. The adapter-level lists are
 * shared by every row and refilled on each tap.
 */
package com.zennelio.Adapter;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;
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

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.downloader.OnCancelListener;
import com.downloader.OnDownloadListener;
import com.downloader.OnPauseListener;
import com.downloader.OnProgressListener;
import com.downloader.OnStartOrResumeListener;
import com.downloader.PRDownloader;
import com.downloader.Progress;
import com.zennelio.ExtraActivityReport;
import com.zennelio.Thread.SavingThreadForVideoOrImage;
import com.zennelio.attendance.FullScreenImageAdapter;
import com.zennelio.attendance.R;
import com.zennelio.attendance.entity.TeacherDataSource;
import com.zennelio.attendance.utils.AndroidUtils;
import com.zennelio.entity.Utils;
import com.zennelio.entity.tbl_ExtraActivity;
import com.zennelio.entity.tbl_ExtraActivityPV;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

public class AdapterForExtraActivity extends RecyclerView.Adapter<AdapterForExtraActivity.ViewHolder> {
    /**
     * Static, so every instance of this adapter shares it; each remote download assigns it before
     * starting, and the completion callback reads whatever value it holds when the download
     * finishes.
     */
    private static String dirPath;
    ExtraActivityReport context;
    /**
     * Holds the id of the most recently started download, since every remote entry in a tap
     * overwrites it; cancel and error set it back to 0.
     */
    int downloadIdFourteen;
    List<tbl_ExtraActivity> lstExtraActivity = new ArrayList<tbl_ExtraActivity>();
    /**
     * Scratch list for the sync tap: holds the one-record copy that is sent to the saving task.
     */
    List<tbl_ExtraActivity> lstData = new ArrayList<>();
    Bitmap mBitmap = null;
    /**
     * Photo dialog inputs, refilled on each view tap: decoded local bitmaps in lstBitmapList and
     * remote paths in lstPath.
     */
    List<Bitmap> lstBitmapList = new ArrayList<>();
    List<String> lstPath = new ArrayList<>();
    BitmapFactory.Options mBOptions;
    /**
     * Media entries of the row last opened with the view link; overwritten by each tap.
     */
    List<tbl_ExtraActivityPV> lst = new ArrayList<>();

    /**
     * Keeps the caller's list itself rather than a copy, so the caller's changes to it show after
     * a notify call.
     */
    public AdapterForExtraActivity(ExtraActivityReport context, List<tbl_ExtraActivity> lstExtraActivity) {
        this.context = context;
        this.lstExtraActivity = lstExtraActivity;
    }

    /**
     * Encodes the platform-default bytes of token; Base64.DEFAULT wraps long output every 76
     * characters and ends it with a newline, so "Art" becomes "QXJ0\n". A null token throws
     * NullPointerException.
     */
    public static String base64Encode(String token) {
        byte[] encodeValue = Base64.encode(token.getBytes(), Base64.DEFAULT);
        return new String(encodeValue, Charset.forName("UTF-8"));
    }

    @NonNull
    @Override
    public AdapterForExtraActivity.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because RecyclerView attaches the row itself.
        View v = (LayoutInflater.from(parent.getContext()).inflate(R.layout.row_for_extra_activity, parent, false));
        AdapterForExtraActivity.ViewHolder adh = new AdapterForExtraActivity.ViewHolder(v);
        return adh;
    }

    @Override
    public void onBindViewHolder(@NonNull final AdapterForExtraActivity.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        // The counter is 1-based: the row at position 0 shows "1".
        holder.tv_counting.setText(position + 1 + "");
        if (lstExtraActivity.get(position) != null) {
            // An empty or null name or date clears the view's text.
            if (lstExtraActivity.get(position).getExtraActivity_Name() != null
                    && !lstExtraActivity.get(position).getExtraActivity_Name().equalsIgnoreCase("")) {
                holder.tv_Category_name.setText(lstExtraActivity.get(position).getExtraActivity_Name());
            } else {
                holder.tv_Category_name.setText("");
            }
            if (lstExtraActivity.get(position).getExtraActivity_DateTime() != null
                    && !lstExtraActivity.get(position).getExtraActivity_DateTime().equalsIgnoreCase("")) {
                holder.tv_Date.setText(lstExtraActivity.get(position).getExtraActivity_DateTime());
            } else {
                holder.tv_Date.setText("");
            }
            // Only an IsSync value equal to "false", in any letter case, counts as unsynced; null
            // or any other text shows the synced label and hides the sync link.
            if ((lstExtraActivity.get(position).getIsSync() != null && lstExtraActivity.get(position).getIsSync().equalsIgnoreCase("false"))) {
                holder.Click_here_to_sync.setVisibility(View.VISIBLE);
                holder.tv_IsSynced.setText("This Data is Not Synced");
                // Holders are recycled, so the unsynced branch restores the colour captured when
                // the holder was built; otherwise a row could keep the green set for a synced
                // record.
                holder.tv_IsSynced.setTextColor(holder.defaultSyncColor);
                holder.tv_IsSynced.setVisibility(View.VISIBLE);
            } else {
                holder.Click_here_to_sync.setVisibility(View.GONE);
                holder.tv_IsSynced.setText("This Data is Synced");
                holder.tv_IsSynced.setTextColor(context.getResources().getColor(R.color.light_green_table_row));
                holder.tv_IsSynced.setVisibility(View.VISIBLE);
            }
            // The listener captures this bind's position and is replaced on every bind, so a tap
            // acts on the record bound most recently to this holder.
            holder.Click_here_to_sync.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    TeacherDataSource dataSourceThird = new TeacherDataSource(context);
                    dataSourceThird.open();
                    // Media entries are looked up by the record's Common_Id, which links a record
                    // to its photo/video rows.
                    List<tbl_ExtraActivityPV> listExtraActivityPV = dataSourceThird.getVideoOrPhotoDataForReport(lstExtraActivity.get(position).getCommon_Id());
                    dataSourceThird.close();
                    // lstData is cleared so that only a copy of this row's record goes to the
                    // saving task.
                    lstData.clear();
                    // The copy is made by a JSON round trip of a one-element subList (position to
                    // position + 1), which yields a separate object from the one the list
                    // displays.
                    lstData.addAll(tbl_ExtraActivity.getlistFromJson(tbl_ExtraActivity.getJsonStringFormUserObject1(lstExtraActivity.subList(position, position + 1))));
                    if (AndroidUtils.checkYourMobileDataConnection(context)) {
                        // The name is replaced by its Base64 form on the copy the task sends, so
                        // the row keeps showing the name and each tap encodes it once.
                        lstData.get(0).setExtraActivity_Name(base64Encode(lstData.get(0).getExtraActivity_Name()));
                        // The row's status text and sync link are passed in, so the task can reach
                        // this row's views.
                        new SavingThreadForVideoOrImage(context, lstData, listExtraActivityPV, "True", holder.tv_IsSynced, holder.Click_here_to_sync).execute();
                    } else {
                        Toast.makeText(context, context.getResources().getString(R.string.nointernet), Toast.LENGTH_SHORT).show();
                    }
                }
            });
            holder.tv_view_activities.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    TeacherDataSource dataSourceThird = new TeacherDataSource(context);
                    dataSourceThird.open();
                    // The source is opened and closed around the single query; the result replaces
                    // the shared lst.
                    lst = dataSourceThird.getVideoOrPhotoDataForReport(lstExtraActivity.get(position).getCommon_Id());
                    dataSourceThird.close();
                    if (lst != null) {
                        if (lst.size() > 0) {
                            for (final tbl_ExtraActivityPV item : lst) {
                                if (item.getExtraActivity_FilePath() != null) {
                                    // A path containing "http" marks a file on the server, which
                                    // is downloaded into the root directory under its stored file
                                    // name.
                                    if (item.getExtraActivity_FilePath().contains("http")) {
                                        dirPath = Utils.getRootDirPath(context);
                                        // Downloads run in the background; the dialog below opens
                                        // right after they start, so it uses the paths as they
                                        // were read, not the downloaded files.
                                        downloadIdFourteen = PRDownloader.download(item.getExtraActivity_FilePath(), dirPath, item.getExtraActivity_FileName()).build()
                                                .setOnStartOrResumeListener(new OnStartOrResumeListener() {
                                                    @Override
                                                    public void onStartOrResume() {

                                                    }
                                                }).setOnPauseListener(new OnPauseListener() {
                                                    @Override
                                                    public void onPause() {

                                                    }
                                                }).setOnCancelListener(new OnCancelListener() {
                                                    @Override
                                                    public void onCancel() {
                                                        downloadIdFourteen = 0;
                                                    }
                                                }).setOnProgressListener(new OnProgressListener() {
                                                    @Override
                                                    public void onProgress(Progress progress) {
                                                        // Percent is currentBytes * 100 / totalBytes, e.g.
                                                        // 512 of 2048 bytes gives 25.
                                                        long progressPercent = progress.currentBytes * 100 / progress.totalBytes;

                                                    }
                                                }).start(new OnDownloadListener() {
                                                    @Override
                                                    public void onDownloadComplete() {
                                                        TeacherDataSource teacherDataSourceSixteen = new TeacherDataSource(context);
                                                        teacherDataSourceSixteen.open();
                                                        // When a file lands, its record is updated with the
                                                        // local directory, the row's Common_Id and the file
                                                        // name, so a later tap reads a local path.
                                                        teacherDataSourceSixteen.updatetbl_CaptureImageVideoFromServer(dirPath, lstExtraActivity.get(position).getCommon_Id(), item.getExtraActivity_FileName());
                                                        teacherDataSourceSixteen.close();
                                                    }

                                                    @Override
                                                    public void onError(com.downloader.Error error) {
                                                        downloadIdFourteen = 0;
                                                    }
                                                });
                                    }
                                }
                            }
                            // Only the first entry decides the dialog type: a file name containing
                            // ".mp4" or ".3gp" anywhere opens the video player, otherwise the
                            // photo pager is shown.
                            if (lst.get(0) != null &&
                                    (lst.get(0).getExtraActivity_FileName().contains(".mp4") || lst.get(0).getExtraActivity_FileName().contains(".3gp"))) {
                                LayoutInflater mInflater = context.getLayoutInflater();
                                View v = mInflater.inflate(R.layout.dialog_to_run_video, null);
                                VideoView vv_video_view_dialog = v.findViewById(R.id.vv_video_view_dialog);
                                Button btn_cancel = v.findViewById(R.id.btn_cancel);
                                // Created from the activity so the dialog can attach to its
                                // window; the cancel button is its only dismiss control besides
                                // the system back action.
                                final AlertDialog mDialog = new AlertDialog.Builder(context).create();
                                btn_cancel.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        mDialog.dismiss();
                                    }
                                });
                                MediaController mediaController = new MediaController(context);
                                mediaController.setAnchorView(vv_video_view_dialog);
                                mediaController.setMediaPlayer(vv_video_view_dialog);
                                mediaController.callOnClick();
                                // A path that already holds the extension is used as the full file
                                // path; otherwise it is treated as a directory and joined with the
                                // file name, e.g. "/data/media" and "a.mp4" give
                                // "/data/media/a.mp4".
                                if (lst.get(0).getExtraActivity_FilePath().contains(".mp4") || lst.get(0).getExtraActivity_FilePath().contains(".3gp")) {
                                    vv_video_view_dialog.setVideoPath(lst.get(0).getExtraActivity_FilePath());
                                } else {
                                    vv_video_view_dialog.setVideoPath(lst.get(0).getExtraActivity_FilePath().concat("/").concat(lst.get(0).getExtraActivity_FileName()));
                                }

                                // Playback is started before the controller is attached and before
                                // the dialog is shown.
                                vv_video_view_dialog.start();
                                vv_video_view_dialog.setMediaController(mediaController);
                                mDialog.setTitle("Play Video");
                                mDialog.setView(v);
                                mDialog.show();
                            } else {
                                // Both lists are fields reused across taps, so they are emptied
                                // before refilling.
                                lstBitmapList.clear();
                                lstPath.clear();
                                for (tbl_ExtraActivityPV item : lst) {
                                    // The first entry's path decides the branch for every entry:
                                    // if it has no "http", each entry whose name holds ".jpg" is
                                    // decoded from disk; otherwise each entry's path is collected
                                    // for the pager.
                                    if (!lst.get(0).getExtraActivity_FilePath().contains("http")) {
                                        if (item.getExtraActivity_FileName().contains(".jpg")) {
                                            mBOptions = new BitmapFactory.Options();
                                            // Same path rule as for video: a path containing
                                            // ".jpg" is the file itself, otherwise path + "/" +
                                            // file name.
                                            if (item.getExtraActivity_FilePath().contains(".jpg")) {
                                                mBitmap = BitmapFactory.decodeFile(item.getExtraActivity_FilePath(), mBOptions);
                                            } else {
                                                mBitmap = BitmapFactory.decodeFile(item.getExtraActivity_FilePath().concat("/").concat(item.getExtraActivity_FileName()), mBOptions);
                                            }
                                            lstBitmapList.add(mBitmap);
                                        }
                                    } else {
                                        lstPath.add(item.getExtraActivity_FilePath());
                                    }
                                }

                                final View layoutView = LayoutInflater.from(context).inflate(R.layout.layout_for_multiple_image, null, false);
                                ViewPager pager = layoutView.findViewById(R.id.viewpager_formultipleImage);
                                ImageView cross = layoutView.findViewById(R.id.imageViewforCross);

                                final AlertDialog ad = new AlertDialog.Builder(context).create();
                                // The title counts decoded bitmaps when there are any, else
                                // collected paths, e.g. three local photos give "<total_photo> -
                                // 3".
                                if (lstBitmapList.size() > 0) {
                                    ad.setTitle(context.getResources().getString(R.string.total_photo) + " - " + lstBitmapList.size());
                                } else {
                                    ad.setTitle(context.getResources().getString(R.string.total_photo) + " - " + lstPath.size());
                                }
                                cross.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        ad.dismiss();
                                    }
                                });
                                // The pager adapter gets both lists and the dialog; which list it
                                // shows is up to that adapter.
                                FullScreenImageAdapter adapter = new FullScreenImageAdapter(context, lstBitmapList, ad, lstPath);
                                pager.setAdapter(adapter);
                                ad.setView(layoutView);
                                ad.show();
                            }
                        }
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // The count follows the list handed to the constructor.
        return lstExtraActivity.size();
    }

    /**
     * Caches each row's views once, so binding does no view lookups.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        CardView cv_for_row;
        TextView tv_counting, tv_Category_name, tv_Date, tv_view_activities;
        ImageView im_Sync;
        TextView tv_IsSynced;
        ColorStateList defaultSyncColor;
        LinearLayout Click_here_to_sync;

        public ViewHolder(View itemView) {
            super(itemView);
            cv_for_row = itemView.findViewById(R.id.cv_for_row);
            tv_counting = itemView.findViewById(R.id.tv_counting);
            tv_Category_name = itemView.findViewById(R.id.tv_Category_name);
            tv_Date = itemView.findViewById(R.id.tv_Date);
            tv_view_activities = itemView.findViewById(R.id.tv_view_activities);
            im_Sync = itemView.findViewById(R.id.im_Sync);
            tv_IsSynced = itemView.findViewById(R.id.tv_IsSynced);
            // Read right after lookup, before any bind recolours the text, so it keeps the
            // layout's original colour for the unsynced state.
            defaultSyncColor = tv_IsSynced.getTextColors();
            Click_here_to_sync = itemView.findViewById(R.id.Click_here_to_sync);
        }
    }
}
