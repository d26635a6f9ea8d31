package com.zennelio;

import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import com.zennelio.attendance.R;

/*
 * Binds the spinner adapters to their question and answer lists and
 * attaches photo-picking click listeners to the image views.
 */
public class RejuvenationActivity extends AppCompatActivity {
    Spinner sp_for_ques;
    /**
     * The seven yes spinners, one per section, all show the same list.
     */
    Spinner sp_for_baundary_nirman_yes,sp_for_boys_nirman_yes,sp_for_girl_nirman_yes,sp_for_electric_nirman_yes,
            sp_for_water_nirman_yes,sp_for_rejuvenation_nirman_yes,sp_for_normalrejuvena_nirman_yes;
    /**
     * The seven no spinners, one per section, all show the same list, kept apart from the yes
     * list.
     */
    Spinner sp_for_baundary_nirman_no,sp_for_boys_nirman_no,sp_for_girl_nirman_no,sp_for_electric_nirman_no,
            sp_for_water_nirman_no,sp_for_rejuvenation_nirman_no,sp_for_normalrejuvena_nirman_no;
    /**
     * These layouts hold the photos picked for each slot. In the two-digit suffix, the first digit
     * is the section in click-listener order: 1 boundary, 2 boys, 3 girls, 4 electric, 5 water, 6
     * renovation, 7 normal rejuvenation. The second digit is the slot within that section. Section
     * 1 has only slots 11 and 12; every other section has three.
     */
    LinearLayout ll_for_boundary11,ll_for_boundary12,ll_for_boundary21,ll_for_boundary22,ll_for_boundary23,
            ll_for_boundary31,ll_for_boundary32,ll_for_boundary33,ll_for_boundary41,ll_for_boundary42,
            ll_for_boundary43,ll_for_boundary51,ll_for_boundary52,ll_for_boundary53,ll_for_boundary61,
            ll_for_boundary62,ll_for_boundary63,ll_for_boundary71,ll_for_boundary72,ll_for_boundary73;
    /**
     * Each image view opens the picker for the layout with the matching position. The electric,
     * water, renovation and normal rejuvenation views pair with layouts 41–43, 51–53, 61–63 and
     * 71–73, in current, ongoing, completed order.
     */
    ImageView img_for_file11, img_for_file12,img_for_file21,img_for_file22,img_for_file23,
            img_for_file31,img_for_file32,img_for_file33,img_for_file_electriccurrent,img_for_fileelectricongoing,
            img_for_fileelectriccompleted,img_for_file_watercurrent,img_for_filewateron,img_for_filewatercomplete,
            img_for_file_renovationcurrent,img_for_filerenovationongoing,img_for_filerenovationmcompleted,
            img_for_filenormalrencurren,img_for_filenormalrenongoing,img_for_filenormalrencomplete;

    /**
     * This one request code is shared by all twenty pickers. The returned request code alone
     * cannot show which slot asked; only GalleryId tells them apart.
     */
    int Gallery_Request = 2;
    /**
     * Remembers which image view opened the picker, because every picker uses the same request
     * code. Each click overwrites it, so only the most recent click's id is kept. It stays ""
     * until the first picker is opened.
     */
    String GalleryId = "";

    // All Spinner Binding
    private void AllArrayAdapterBinding(){
        //Question ArrayAdapter Or Spinner Binding.
        ArrayAdapter<String> adap1= new ArrayAdapter<String>(this,
                android.R.layout.simple_dropdown_item_1line, ques);
        // The question spinner gets its own adapter and shares no data with the yes and no
        // spinners.
        sp_for_ques.setAdapter(adap1);

        //Yes Section ArrayAdapter Or Spinner Binding.
        ArrayAdapter<String> adapforear= new ArrayAdapter<String>(this,
                android.R.layout.simple_dropdown_item_1line, arrforpurnayes);
        // A single adapter instance backs all seven yes spinners, so any change to its data
        // appears in every one of them. Each spinner still keeps its own selection.
        sp_for_baundary_nirman_yes.setAdapter(adapforear);
        sp_for_boys_nirman_yes.setAdapter(adapforear);
        sp_for_girl_nirman_yes.setAdapter(adapforear);
        sp_for_electric_nirman_yes.setAdapter(adapforear);
        sp_for_water_nirman_yes.setAdapter(adapforear);
        sp_for_rejuvenation_nirman_yes.setAdapter(adapforear);
        sp_for_normalrejuvena_nirman_yes.setAdapter(adapforear);

        //No Section ArrayAdapter Or Spinner Binding.
        ArrayAdapter<String> adapforsee= new ArrayAdapter<String>(this,
                android.R.layout.simple_dropdown_item_1line, arrforpurnano);
        // These seven no spinners share one adapter in the same way as the yes section, so they
        // always show the same list.
        sp_for_baundary_nirman_no.setAdapter(adapforsee);
        sp_for_boys_nirman_no.setAdapter(adapforsee);
        sp_for_girl_nirman_no.setAdapter(adapforsee);
        sp_for_electric_nirman_no.setAdapter(adapforsee);
        sp_for_water_nirman_no.setAdapter(adapforsee);
        sp_for_rejuvenation_nirman_no.setAdapter(adapforsee);
        sp_for_normalrejuvena_nirman_no.setAdapter(adapforsee);
    }

    //All Image Click Method
    private void MethodForImageClickListner(){
        //Boundary Nirman
        img_for_file11.setOnClickListener(new View.OnClickListener() {
            // Every listener below follows the same pattern. If its own layout already holds two
            // children, it shows a toast and opens nothing. Otherwise it records its id in
            // GalleryId and then opens the picker.
            @Override
            public void onClick(View v) {
                // The layout's child count is treated as the number of photos already added to
                // this slot. Any other child view in the layout would also count toward the cap.
                // The check blocks only when the count is exactly two.
                if (ll_for_boundary11.getChildCount() == 2){
                    Toast.makeText(RejuvenationActivity.this, "You Can't Click More then Two Photo", Toast.LENGTH_SHORT).show();
                }else {
                // Ids are 1 and 2 for this section, then 4 to 21 in the order of the listeners
                // below. No listener in this method sets "3". Each id must stay paired with the
                // layout checked just above it; for example, "10" goes with ll_for_boundary41.
                GalleryId="1";
                Intent intent= new Intent(Intent.ACTION_PICK,
                        MediaStore.Images.Media.INTERNAL_CONTENT_URI);
                // The picked image comes back to this activity tagged only with Gallery_Request.
                // GalleryId must still hold this slot's id at that point, which is why it is set
                // before the picker starts.
                startActivityForResult(intent,Gallery_Request);
                }
            }
        });
        img_for_file12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ll_for_boundary12.getChildCount() == 2){
                    Toast.makeText(RejuvenationActivity.this, "You Can't Click More then Two Photo", Toast.LENGTH_SHORT).show();
                }else {
                GalleryId = "2";
                Intent intent = new Intent(Intent.ACTION_PICK,
                        MediaStore.Images.Media.INTERNAL_CONTENT_URI);
                startActivityForResult(intent, Gallery_Request);
                }
            }
        });
        //Boys Nirman
        img_for_file21.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ll_for_boundary21.getChildCount() == 2){
                    Toast.makeText(RejuvenationActivity.this, "You Can't Click More then Two Photo", Toast.LENGTH_SHORT).show();
                }else {
                GalleryId="4";
                Intent intent= new Intent(Intent.ACTION_PICK,
                        MediaStore.Images.Media.INTERNAL_CONTENT_URI);
                startActivityForResult(intent,Gallery_Request);
                }
            }
        });
        img_for_file22.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ll_for_boundary22.getChildCount() == 2){
                    Toast.makeText(RejuvenationActivity.this, "You Can't Click More then Two Photo", Toast.LENGTH_SHORT).show();
                }else {
                GalleryId = "5";
                Intent intent = new Intent(Intent.ACTION_PICK,
                        MediaStore.Images.Media.INTERNAL_CONTENT_URI);
                startActivityForResult(intent, Gallery_Request);
                }
            }
        });
        img_for_file23.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ll_for_boundary23.getChildCount() == 2){
                    Toast.makeText(RejuvenationActivity.this, "You Can't Click More then Two Photo", Toast.LENGTH_SHORT).show();
                }else {
                GalleryId = "6";
                Intent intent = new Intent(Intent.ACTION_PICK,
                        MediaStore.Images.Media.INTERNAL_CONTENT_URI);
                startActivityForResult(intent, Gallery_Request);
                }
            }
        });
        //Girls Nirman
        img_for_file31.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ll_for_boundary31.getChildCount() == 2){
                    Toast.makeText(RejuvenationActivity.this, "You Can't Click More then Two Photo", Toast.LENGTH_SHORT).show();
                }else {
                GalleryId="7";
                Intent intent= new Intent(Intent.ACTION_PICK,
                        MediaStore.Images.Media.INTERNAL_CONTENT_URI);
                startActivityForResult(intent,Gallery_Request);
                }
            }
        });
        img_for_file32.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ll_for_boundary32.getChildCount() == 2){
                    Toast.makeText(RejuvenationActivity.this, "You Can't Click More then Two Photo", Toast.LENGTH_SHORT).show();
                }else {
                GalleryId = "8";
                Intent intent = new Intent(Intent.ACTION_PICK,
                        MediaStore.Images.Media.INTERNAL_CONTENT_URI);
                startActivityForResult(intent, Gallery_Request);
                }
            }
        });
        img_for_file33.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ll_for_boundary33.getChildCount() == 2){
                    Toast.makeText(RejuvenationActivity.this, "You Can't Click More then Two Photo", Toast.LENGTH_SHORT).show();
                }else {
                GalleryId = "9";
                Intent intent = new Intent(Intent.ACTION_PICK,
                        MediaStore.Images.Media.INTERNAL_CONTENT_URI);
                startActivityForResult(intent, Gallery_Request);
                }
            }
        });
        //Electric
        img_for_file_electriccurrent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ll_for_boundary41.getChildCount() == 2){
                    Toast.makeText(RejuvenationActivity.this, "You Can't Click More then Two Photo", Toast.LENGTH_SHORT).show();
                }else {
                GalleryId="10";
                Intent intent= new Intent(Intent.ACTION_PICK,
                        MediaStore.Images.Media.INTERNAL_CONTENT_URI);
                startActivityForResult(intent,Gallery_Request);
                }
            }
        });
        img_for_fileelectricongoing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ll_for_boundary42.getChildCount() == 2){
                    Toast.makeText(RejuvenationActivity.this, "You Can't Click More then Two Photo", Toast.LENGTH_SHORT).show();
                }else {
                GalleryId = "11";
                Intent intent = new Intent(Intent.ACTION_PICK,
                        MediaStore.Images.Media.INTERNAL_CONTENT_URI);
                startActivityForResult(intent, Gallery_Request);
                }
            }
        });
        img_for_fileelectriccompleted.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ll_for_boundary43.getChildCount() == 2){
                    Toast.makeText(RejuvenationActivity.this, "You Can't Click More then Two Photo", Toast.LENGTH_SHORT).show();
                }else {
                GalleryId = "12";
                Intent intent = new Intent(Intent.ACTION_PICK,
                        MediaStore.Images.Media.INTERNAL_CONTENT_URI);
                startActivityForResult(intent, Gallery_Request);
                }
            }
        });
        //Water
        img_for_file_watercurrent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ll_for_boundary51.getChildCount() == 2){
                    Toast.makeText(RejuvenationActivity.this, "You Can't Click More then Two Photo", Toast.LENGTH_SHORT).show();
                }else {
                GalleryId="13";
                Intent intent= new Intent(Intent.ACTION_PICK,
                        MediaStore.Images.Media.INTERNAL_CONTENT_URI);
                startActivityForResult(intent,Gallery_Request);
                }
            }
        });
        img_for_filewateron.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ll_for_boundary52.getChildCount() == 2){
                    Toast.makeText(RejuvenationActivity.this, "You Can't Click More then Two Photo", Toast.LENGTH_SHORT).show();
                }else {
                GalleryId = "14";
                Intent intent = new Intent(Intent.ACTION_PICK,
                        MediaStore.Images.Media.INTERNAL_CONTENT_URI);
                startActivityForResult(intent, Gallery_Request);
                }
            }
        });
        img_for_filewatercomplete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ll_for_boundary53.getChildCount() == 2){
                    Toast.makeText(RejuvenationActivity.this, "You Can't Click More then Two Photo", Toast.LENGTH_SHORT).show();
                }else {
                GalleryId = "15";
                Intent intent = new Intent(Intent.ACTION_PICK,
                        MediaStore.Images.Media.INTERNAL_CONTENT_URI);
                startActivityForResult(intent, Gallery_Request);
                }
            }
        });
        //Renovation
        img_for_file_renovationcurrent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ll_for_boundary61.getChildCount() == 2){
                    Toast.makeText(RejuvenationActivity.this, "You Can't Click More then Two Photo", Toast.LENGTH_SHORT).show();
                }else {
                GalleryId="16";
                Intent intent= new Intent(Intent.ACTION_PICK,
                        MediaStore.Images.Media.INTERNAL_CONTENT_URI);
                startActivityForResult(intent,Gallery_Request);
                }
            }
        });
        img_for_filerenovationongoing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ll_for_boundary62.getChildCount() == 2){
                    Toast.makeText(RejuvenationActivity.this, "You Can't Click More then Two Photo", Toast.LENGTH_SHORT).show();
                }else {
                GalleryId = "17";
                Intent intent = new Intent(Intent.ACTION_PICK,
                        MediaStore.Images.Media.INTERNAL_CONTENT_URI);
                startActivityForResult(intent, Gallery_Request);
                }
            }
        });
        img_for_filerenovationmcompleted.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ll_for_boundary63.getChildCount() == 2){
                    Toast.makeText(RejuvenationActivity.this, "You Can't Click More then Two Photo", Toast.LENGTH_SHORT).show();
                }else {
                GalleryId = "18";
                Intent intent = new Intent(Intent.ACTION_PICK,
                        MediaStore.Images.Media.INTERNAL_CONTENT_URI);
                startActivityForResult(intent, Gallery_Request);
                }
            }
        });
        //Normal Rejuvenation
        img_for_filenormalrencurren.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ll_for_boundary71.getChildCount() == 2){
                    Toast.makeText(RejuvenationActivity.this, "You Can't Click More then Two Photo", Toast.LENGTH_SHORT).show();
                }else {
                GalleryId="19";
                Intent intent= new Intent(Intent.ACTION_PICK,
                        MediaStore.Images.Media.INTERNAL_CONTENT_URI);
                startActivityForResult(intent,Gallery_Request);
                }
            }
        });
        img_for_filenormalrenongoing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ll_for_boundary72.getChildCount() == 2){
                    Toast.makeText(RejuvenationActivity.this, "You Can't Click More then Two Photo", Toast.LENGTH_SHORT).show();
                }else {
                GalleryId = "20";
                Intent intent = new Intent(Intent.ACTION_PICK,
                        MediaStore.Images.Media.INTERNAL_CONTENT_URI);
                startActivityForResult(intent, Gallery_Request);
                }
            }
        });
        img_for_filenormalrencomplete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ll_for_boundary73.getChildCount() == 2){
                    Toast.makeText(RejuvenationActivity.this, "You Can't Click More then Two Photo", Toast.LENGTH_SHORT).show();
                }else {
                GalleryId = "21";
                Intent intent = new Intent(Intent.ACTION_PICK,
                        MediaStore.Images.Media.INTERNAL_CONTENT_URI);
                startActivityForResult(intent, Gallery_Request);
                }
            }
        });
    }

}
