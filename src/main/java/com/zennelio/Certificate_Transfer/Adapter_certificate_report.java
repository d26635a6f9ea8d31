/*
 * Shows certificate records in a RecyclerView, filling each row's text fields from one
 * Certificate_Model_upasthiti and writing "N/A" wherever a value is missing. Tapping a row's
 * certificate-image label opens a dialog that loads that record's photo URL with Picasso. The
 * adapter keeps the list it is given by reference, so row counts and bound contents follow that
 * list. When the list changes, the adapter must be notified, because onBindViewHolder reads
 * entries by position.
 */
package com.zennelio.Certificate_Transfer;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.zennelio.attendance.R;

import java.util.ArrayList;
import java.util.List;

public class Adapter_certificate_report extends RecyclerView.Adapter<Adapter_certificate_report.ViewHolder> {
    Context context;
    /**
     * Replaced by the constructor, which stores the caller's list as is; that list may be null,
     * and getItemCount allows for it.
     */
    List<Certificate_Model_upasthiti> certificate_model_upasthitiList = new ArrayList<>();

    public Adapter_certificate_report(Context context, List<Certificate_Model_upasthiti> list) {
        this.context = context;
        this.certificate_model_upasthitiList = list;

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches each row itself; the parent is
        // passed only so the row's layout params are resolved against it.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_for_certificate, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Skips all binding when the list is empty, leaving the recycled row's earlier text in
        // place.
        if (certificate_model_upasthitiList.size() > 0) {
            // The serial number is 1-based and shown in parentheses: position 0 shows "(1)",
            // position 4 shows "(5)".
            holder.tv_SR_NO.setText("(" + (position + 1) + ")");
            // Each text field follows the same rule: a null or zero-length value shows "N/A",
            // while a value made only of spaces is shown as is.
            if (certificate_model_upasthitiList.get(position).getBook_no() != null && !certificate_model_upasthitiList.get(position).getBook_no().equalsIgnoreCase("")) {
                holder.tv_book_no.setText(certificate_model_upasthitiList.get(position).getBook_no());
            } else {
                holder.tv_book_no.setText("N/A");
            }

            if (certificate_model_upasthitiList.get(position).getCertificate_no() != null && !certificate_model_upasthitiList.get(position).getCertificate_no().equalsIgnoreCase("")) {
                holder.tv_certificate_no.setText(certificate_model_upasthitiList.get(position).getCertificate_no());
            } else {
                holder.tv_certificate_no.setText("N/A");
            }

            // Numeric fields treat 0 as missing, so a record whose id is 0 also shows "N/A".
            // Concatenating with "" turns the number into text, because setText with an int
            // argument would look it up as a string resource id.
            if (certificate_model_upasthitiList.get(position).getStudent_id() != 0) {
                holder.tv_student_id.setText("" + certificate_model_upasthitiList.get(position).getStudent_id());
            } else {
                holder.tv_student_id.setText("N/A");
            }

            if (certificate_model_upasthitiList.get(position).getStudent_name() != null && !certificate_model_upasthitiList.get(position).getStudent_name().equalsIgnoreCase("")) {
                holder.tv_student_name.setText(certificate_model_upasthitiList.get(position).getStudent_name());
            } else {
                holder.tv_student_name.setText("N/A");
            }

            if (certificate_model_upasthitiList.get(position).getReason_rem_name() != null && !certificate_model_upasthitiList.get(position).getReason_rem_name().equalsIgnoreCase("")) {
                holder.tv_reson_remove_name.setText(certificate_model_upasthitiList.get(position).getReason_rem_name());
            } else {
                holder.tv_reson_remove_name.setText("N/A");
            }

            if (certificate_model_upasthitiList.get(position).getData_last() != null && !certificate_model_upasthitiList.get(position).getData_last().equalsIgnoreCase("")) {
                holder.tv_data_last.setText(certificate_model_upasthitiList.get(position).getData_last());
            } else {
                holder.tv_data_last.setText("N/A");
            }

            if (certificate_model_upasthitiList.get(position).getDay_school() != null && !certificate_model_upasthitiList.get(position).getDay_school().equalsIgnoreCase("")) {
                holder.tv_day_school.setText(certificate_model_upasthitiList.get(position).getDay_school());
            } else {
                holder.tv_day_school.setText("N/A");
            }

            if (certificate_model_upasthitiList.get(position).getData_school() != null && !certificate_model_upasthitiList.get(position).getData_school().equalsIgnoreCase("")) {
                holder.tv_data_entry_school.setText(certificate_model_upasthitiList.get(position).getData_school());
            } else {
                holder.tv_data_entry_school.setText("N/A");
            }

            // Age follows the numeric rule: 0 shows "N/A", and 12 shows "12".
            if (certificate_model_upasthitiList.get(position).getAge() != 0) {
                holder.tv_age.setText("" + certificate_model_upasthitiList.get(position).getAge());
            } else {
                holder.tv_age.setText("N/A");
            }

            // A new listener replaces the old one on every bind. It captures the position from
            // this bind, so the dialog opens for the entry that was at that index when the row was
            // bound.
            holder.tv_CertificateImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MethodForSetImageimap_picasso(position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        if (certificate_model_upasthitiList == null) {
            return 0;
        } else {
            return certificate_model_upasthitiList.size();
        }
    }

    /**
     * Looks up every child view once per inflated row, so binding a recycled row does not repeat
     * findViewById.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_SR_NO, tv_book_no, tv_certificate_no, tv_student_id, tv_student_name, tv_reson_remove_name, tv_data_last, tv_day_school, tv_data_entry_school, tv_age;
        ImageView iv_CertificateImage;
        TextView tv_CertificateImage;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_SR_NO = itemView.findViewById(R.id.tv_SR_NO);
            tv_book_no = itemView.findViewById(R.id.tv_book_no);
            tv_certificate_no = itemView.findViewById(R.id.tv_certificate_no);
            tv_student_id = itemView.findViewById(R.id.tv_student_id);
            tv_student_name = itemView.findViewById(R.id.tv_student_name);
            tv_reson_remove_name = itemView.findViewById(R.id.tv_reson_remove_name);
            tv_data_last = itemView.findViewById(R.id.tv_data_last);
            tv_day_school = itemView.findViewById(R.id.tv_day_school);
            tv_data_entry_school = itemView.findViewById(R.id.tv_data_entry_school);
            tv_age = itemView.findViewById(R.id.tv_age);
            iv_CertificateImage = itemView.findViewById(R.id.iv_CertificateImage);
            tv_CertificateImage = itemView.findViewById(R.id.tv_CertificateImage);

        }
    }

    /**
     * Builds a new dialog on each tap, shows it, then finds its image and close views. The photo
     * loads only when the path is non-null and contains "http" or "https" anywhere in it.
     * Otherwise, the dialog opens without a loaded photo.
     */
    private void MethodForSetImageimap_picasso(int position) {

        Dialog PopOpheto = new Dialog(context);
        PopOpheto.setContentView(R.layout.dailog_for_zoom_image);

        PopOpheto.setTitle("Show Photo");
        PopOpheto.show();

        ImageView imageView = PopOpheto.findViewById(R.id.iv_photo);
        ImageView iv_cancel = PopOpheto.findViewById(R.id.iv_cancel);

        if (certificate_model_upasthitiList.get(position).getPhoto_path() != null) {
            if (certificate_model_upasthitiList.get(position).getPhoto_path().contains("https") ||
                    certificate_model_upasthitiList.get(position).getPhoto_path().contains("http")) {

                Picasso.with(context).load(certificate_model_upasthitiList.get(position).getPhoto_path()).into(imageView);

            }
        }
        // The close icon only dismisses this dialog instance. Nothing is cached between taps.
        iv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PopOpheto.dismiss();
            }
        });

    }
}
