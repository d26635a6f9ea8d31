/*
 * Binds each book from the activity's fetched list into a grid card showing its name, cover, week,
 * page range, subject, grade and a progress line, and opens New_Books_PdfViewer_Activity for the
 * tapped book. The activity supplies the list along with the selected subject and grade texts. The
 * adapter reads the list by position, and on a tap it writes those texts into the tapped book
 * before putting it in the intent.
 */
package com.zennelio.Books;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.zennelio.Books.Entity.ExaminationFlipBook;
import com.zennelio.attendance.R;

import java.io.Serializable;
import java.util.List;

public class New_Books_Adapter extends RecyclerView.Adapter<New_Books_Adapter.MyViewHolder> {

    Context context;
    List<ExaminationFlipBook> lst_book;
    /**
     * These are the spinner display texts the activity passed in; they are used in the progress
     * line and written into a tapped book.
     */
    String Subject, Grade;

    /**
     * The list is stored by reference, not copied, so any change the activity makes to it shows up
     * on the next bind.
     */
    public New_Books_Adapter(Context context, List<ExaminationFlipBook> lst_book, String subject, String grade) {
        this.context = context;
        this.lst_book = lst_book;
        Subject = subject;
        this.Grade = grade;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches item views itself; the parent is
        // still passed so the layout params are applied.
        View view = LayoutInflater.from(context).inflate(R.layout.custom_new_books_layout, parent, false);
        MyViewHolder viewHolder = new MyViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {

        // Each field is written only when non-null. Because holders are recycled, the views are
        // cleared first so a null field does not show what an earlier book put there.
        holder.tv_book_Name_pdf.setText("");
        holder.tv_books_week.setText("");
        holder.tv_complete_page.setText("");
        holder.tv_complete_page.setTextColor(holder.completePageColor);
        holder.tv_page.setText("");
        holder.tv_subject_type.setText("");
        holder.tv_grade1.setText("");
        // Cancelling first stops an earlier, slower cover download from landing on a holder that
        // now shows another book.
        Picasso.with(context).cancelRequest(holder.iv_for_Hindi);
        holder.iv_for_Hindi.setImageDrawable(null);
        if (lst_book.get(position).getDoc_Name() != null) {
            holder.tv_book_Name_pdf.setText(lst_book.get(position).getDoc_Name());
            holder.tv_book_Name_pdf.setTextColor(context.getResources().getColor(R.color.sudayback));
        }
        if (lst_book.get(position).getCover_Path() != null) {

            // Picasso loads asynchronously, so the image stays empty until the cover arrives, and
            // stays empty if the load fails.
            Picasso.with(context).load(lst_book.get(position).getCover_Path()).into(holder.iv_for_Hindi);
        }
        if (lst_book.get(position).getWeek_Name() != null) {
            holder.tv_books_week.setText(lst_book.get(position).getWeek_Name());
            holder.tv_books_week.setTextColor(context.getResources().getColor(R.color.dark_blue));
        }
        // The progress line needs both a name and a current page; for example, grade "Grade 5",
        // book subject "Science" and chosen subject "Science" give "Grade 5/Science -Science".
        if (lst_book.get(position).getDoc_Name() != null && lst_book.get(position).getCurrent_Page_Status() != null) {

            holder.tv_complete_page.setText(lst_book.get(position).getGrade_GradeText() + "/"
                    + lst_book.get(position).getSubject_Name() + " -" + Subject);

            if (lst_book.get(position).getSchedule_EndPage() != null) {
                // The pages are compared as text, ignoring case: end page "40" with current page
                // "40" replaces the line with " Completed" in green, and any other value keeps the
                // line in red; with no end page, the default color stays.
                if (lst_book.get(position).getSchedule_EndPage().equalsIgnoreCase(lst_book.get(position).getCurrent_Page_Status())) {

                    holder.tv_complete_page.setText(" Completed");
                    holder.tv_complete_page.setTextColor(context.getResources().getColor(R.color.Green));

                } else {
                    holder.tv_complete_page.setTextColor(context.getResources().getColor(R.color.red));
                }
            }
        }
        if (lst_book.get(position).getSchedule_StartPage() != null && lst_book.get(position).getSchedule_EndPage() != null) {
            // Shown only when both ends are present; for example, start "10" and end "40" give "(
            // 10 , 40 ) Pages".
            holder.tv_page.setText("( " + lst_book.get(position).getSchedule_StartPage() + " , " + lst_book.get(position).getSchedule_EndPage() + " ) Pages");
        }
        if (lst_book.get(position).getSubject_Name() != null) {
            holder.tv_subject_type.setText(lst_book.get(position).getSubject_Name());
        }
        if (lst_book.get(position).getGrade_GradeText() != null) {
            holder.tv_grade1.setText(lst_book.get(position).getGrade_GradeText());
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(context, New_Books_PdfViewer_Activity.class);
                // These setters change the shared list item, so after a tap, a rebind of this card
                // shows the spinner texts in its subject, grade and progress views.
                lst_book.get(position).setSubject_Name(Subject);
                lst_book.get(position).setGrade_GradeText(Grade);
                intent.putExtra("Book", lst_book.get(position));
                // The cast selects the Serializable overload of putExtra for the document URL.
                intent.putExtra("pdfUrl", (Serializable) lst_book.get(position).getDoc_URL());
                // Because of the setter above, forwhat carries the selected subject text.
                intent.putExtra("forwhat", lst_book.get(position).getSubject_Name());
                intent.putExtra("CurrentPageStatus", lst_book.get(position).getCurrent_Page_Status());
                context.startActivity(intent);

            }
        });



    }

    @Override
    public int getItemCount() {

        // Needs a non-null list; the activity builds this adapter only for a non-empty response.
        return lst_book.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        CardView cv_for_book_read;
        TextView tv_book_Name_pdf, tv_page1, tv_grade1, tv_books_counting, tv_complete_page, tv_page, tv_subject_type, tv_subject_type1, tv_books_week;
        ImageView iv_for_Hindi;
        /**
         * Taken from the layout when the holder is created, so each bind can restore the default
         * color after a card was shown green or red.
         */
        ColorStateList completePageColor;

        public MyViewHolder(View itemView) {
            super(itemView);

            tv_book_Name_pdf = itemView.findViewById(R.id.tv_book_Name_pdf);
            tv_books_week = itemView.findViewById(R.id.tv_books_week);
            tv_complete_page = itemView.findViewById(R.id.tv_complete_page);
            completePageColor = tv_complete_page.getTextColors();
            tv_page = itemView.findViewById(R.id.tv_page);
            tv_subject_type = itemView.findViewById(R.id.tv_subject_type);
            tv_grade1 = itemView.findViewById(R.id.tv_grade1);

            iv_for_Hindi = itemView.findViewById(R.id.iv_for_Hindi);
        }
    }
}
