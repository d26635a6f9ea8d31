/*
 * Lists book-issue records in a RecyclerView and lets the user return issued copies. Each row
 * shows one record, with its class name looked up in a class-id map that every new ViewHolder
 * reloads from the local TeacherDataSource. Tapping a row's action opens a return dialog whose
 * widgets are stored in adapter fields, so the listeners of the latest dialog share them. After
 * date and count checks and a confirmation, the record is changed in place, inserted locally as a
 * return and marked unsynced, and the stored counts are updated. ReturnBook posts records to the
 * server and, on a "Success" reply, updates local counts and drops the row.
 */
package com.zennelio.Register.Library.adapter;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.zennelio.Register.Library.model.LibrarayMasterData;
import com.zennelio.Register.Library.model.SavingLibraray;
import com.zennelio.RetrofitClass.APIClient;
import com.zennelio.RetrofitClass.APIInterface;
import com.zennelio.attendance.CallWebApi;
import com.zennelio.attendance.R;
import com.zennelio.attendance.entity.TeacherDataSource;

import cn.pedant.SweetAlert.SweetAlertDialog;

import java.net.HttpURLConnection;
import java.nio.charset.Charset;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AdapterStudentWhoseIssueBook extends RecyclerView.Adapter<AdapterStudentWhoseIssueBook.ViewHolder>{

	Context context;
	/**
	 * Caller's list, used as given; a return changes its entries through setters, and remove()
	 * deletes from it.
	 */
	List<SavingLibraray> savingLibraray = new ArrayList<>();
	/**
	 * Widgets of the open return dialog, found again each time a row's action is tapped, so they
	 * always point at the most recent dialog.
	 */
	TextInputEditText TIET_library_Student_Name, TIET_library_Student_Unique_ID,
			issue_item_count, TIET_library_book_Name, TIET_library_book_No;
	TextView tv_Library_class;
	Dialog book_return_dialog;
	TextView TIET_library_return_date;
	SavingLibraray saveObject;
	TextView tv_library_issue_date, close_std, cancel, returnbook;
	/**
	 * Copies left after the latest return; written to the database as the remaining count and kept
	 * from the previous return when the new one is not computed.
	 */
	Integer remaiiningBook = 0;
	/**
	 * forWhich picks the mode: "HISTORY" or "IssuedReport" hides the return action, and any other
	 * value, null included, shows it.
	 */
	String RemainbookCount,forWhich;
	/**
	 * Class id to class name, rebuilt in each ViewHolder constructor; an id missing from it shows
	 * as empty class text.
	 */
	HashMap<String, String> hashMapClassId = new HashMap<>();
	/**
	 * Class names for a chooser: slot 0 holds "--Select--", then one name per master class in
	 * database order.
	 */
	String[] arrClassId;

	public AdapterStudentWhoseIssueBook(Context con, List<SavingLibraray> libObject, String RemainingBookCount, String forWhich) {
		this.context = con;
		this.savingLibraray = libObject;
		this.RemainbookCount = RemainingBookCount;
		this.forWhich = forWhich;
		saveObject = new SavingLibraray();
	}

	/**
	 * Decodes with Android's DEFAULT flags and reads the bytes as UTF-8; the input string is
	 * turned to bytes with the platform charset.
	 */
	public static String base64Decode(String encoded) {
		byte[] decoded = Base64.decode(encoded.getBytes(), Base64.DEFAULT);
		return new String(decoded, Charset.forName("UTF-8"));
	}

	/**
	 * DEFAULT flags make Android's encoder wrap long output into lines and end it with a newline.
	 */
	public static String base64Encode(String text) {
		byte[] encoded = Base64.encode(text.getBytes(), Base64.DEFAULT);
		return new String(encoded, Charset.forName("UTF-8"));
	}

	@Override
	public AdapterStudentWhoseIssueBook.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		// attachToRoot is false because the RecyclerView adds the row view itself.
		View view = LayoutInflater.from(context).inflate(
				R.layout.layout_student_whose_issue_book, parent,
				false);
		return new AdapterStudentWhoseIssueBook.ViewHolder(view);
	}

	@Override
	public void onBindViewHolder(final AdapterStudentWhoseIssueBook.ViewHolder holder, final int position) {
		// Empty or null data leaves the row's texts unset, but the click listener below is still
		// attached.
		if (savingLibraray != null && savingLibraray.size() > 0) {
			holder.book_No.setText(savingLibraray.get(position).getBook_ID());
			holder.book_Name.setText(savingLibraray.get(position).getBook_Name());
			holder.studentname.setText(savingLibraray.get(position).getStudent_Name());
			holder.return_date.setText(savingLibraray.get(position).getReturn_Date());
			holder.library_book_issuedate.setText(savingLibraray.get(position).getIssue_date());
			holder.issue_item_count.setText(savingLibraray.get(position).getItemIssueCount());
			holder.studentuniqueId.setText(savingLibraray.get(position).getStudentUnique_ID());
			holder.studentClass.setText((hashMapClassId.get(savingLibraray.get(position).getClassID())));

			// Report modes show records without a return action; any other mode offers it.
			if (forWhich != null && !forWhich.equalsIgnoreCase("") && forWhich.equalsIgnoreCase("HISTORY")) {
				holder.proceed.setVisibility(View.GONE);
			} else if (forWhich != null && !forWhich.equalsIgnoreCase("") && forWhich.equalsIgnoreCase("IssuedReport")) {
				holder.proceed.setVisibility(View.GONE);
			} else {
				holder.proceed.setVisibility(View.VISIBLE);
			}

			// A null or "0" issue count hides the return action and the return-item section
			// whatever forWhich is; any other count shows the section again.
			if (savingLibraray.get(position).getItemIssueCount() == null || savingLibraray.get(position).getItemIssueCount().equalsIgnoreCase("0")) {
				holder.proceed.setVisibility(View.GONE);
				holder.ll_returenItem.setVisibility(View.GONE);
			} else {
				holder.ll_returenItem.setVisibility(View.VISIBLE);
			}
		}

		// The position captured here is used later by the dialog and confirmation callbacks, so
		// they act on the list entry the row was bound to.
		holder.proceed.setOnClickListener(v -> {
			TeacherDataSource dataSource = new TeacherDataSource(context);
			dataSource.open();
			book_return_dialog = new Dialog(context);
			book_return_dialog.setContentView(R.layout.book_return_dialog);
			book_return_dialog.setCanceledOnTouchOutside(false);
			book_return_dialog.show();

			// The layout is set after show(), since the dialog's window is sized once it is shown.
			if (book_return_dialog != null) {
				book_return_dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
						ViewGroup.LayoutParams.WRAP_CONTENT);
			}

			TIET_library_return_date = book_return_dialog.findViewById(R.id.TIET_library_return_date);
			tv_Library_class = book_return_dialog.findViewById(R.id.tv_Library_class);
			TIET_library_Student_Name = book_return_dialog.findViewById(R.id.TIET_library_Student_Name);
			TIET_library_Student_Unique_ID = book_return_dialog.findViewById(R.id.TIET_library_Student_Unique_ID);
			issue_item_count = book_return_dialog.findViewById(R.id.issue_item_count);
			TIET_library_book_Name = book_return_dialog.findViewById(R.id.TIET_library_book_Name);
			TIET_library_book_No = book_return_dialog.findViewById(R.id.TIET_library_book_NoR);
			close_std = book_return_dialog.findViewById(R.id.close_std);
			returnbook = book_return_dialog.findViewById(R.id.returnbook);
			cancel = book_return_dialog.findViewById(R.id.cancel);
			tv_library_issue_date = book_return_dialog.findViewById(R.id.tv_library_issue_date);

			// Book number, name, student and issue date come from the row's displayed text, not
			// from the list entry.
			TIET_library_book_No.setText(holder.book_No.getText());
			TIET_library_book_Name.setText(holder.book_Name.getText());
			TIET_library_Student_Name.setText(holder.studentname.getText());
			tv_library_issue_date.setText(holder.library_book_issuedate.getText());
			TIET_library_Student_Unique_ID.setText(savingLibraray.get(position).getStudentUnique_ID());
			tv_Library_class.setText((hashMapClassId.get(savingLibraray.get(position).getClassID())));

			// Stored counts for this book and student: the issue count caps the return count, and
			// the return count is added to after saving.
			SavingLibraray issueBookCount = dataSource.getTbl_return_book_count(holder.book_No.getText().toString(),
					TIET_library_Student_Unique_ID.getText().toString());
			dataSource.close();

			close_std.setOnClickListener(v1 -> book_return_dialog.dismiss());
			cancel.setOnClickListener(v12 -> book_return_dialog.dismiss());
			TIET_library_return_date.setOnClickListener(v13 -> pickDate(TIET_library_return_date));

			returnbook.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// A return date is required; empty text stops the return with a toast. An empty
					// item count stops it too, as the counts below are read from it, and so does a
					// count above the stored issue count.
					if (TIET_library_return_date != null && TIET_library_return_date.getText().toString()
							.equalsIgnoreCase("")) {
						Toast.makeText(context, "Please fill Return Date!!", Toast.LENGTH_SHORT).show();
						TIET_library_return_date.requestFocus();
						TIET_library_return_date.getError();
					} else if (issue_item_count.getText().toString().equalsIgnoreCase("")) {
						issue_item_count.setError("Fill Count");
						issue_item_count.requestFocus();
					} else if (Integer.parseInt(issue_item_count.getText().toString()) > Integer.parseInt(issueBookCount.getItemIssueCount())) {
						Toast.makeText(context, "Not Enough Book", Toast.LENGTH_SHORT).show();
					} else {
						final SweetAlertDialog dialog = new SweetAlertDialog(context);
						dialog.setCancelable(true);
						dialog.changeAlertType(SweetAlertDialog.WARNING_TYPE);
						dialog.setTitleText("Once you will Return this book,it will disappear." +
								"Are you Sure you want to return?");
						dialog.show();
						dialog.setCanceledOnTouchOutside(false);
						dialog.setConfirmText("Ok");
						dialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {

							@Override
							public void onClick(SweetAlertDialog sDialog) {
								// Year and month come from today's date, four-digit year and
								// two-digit month, not from the chosen return date.
								SimpleDateFormat sdfYear = new SimpleDateFormat("yyyy", new Locale("en"));
								String yearValue = sdfYear.format(new Date());

								SimpleDateFormat sdfMonth = new SimpleDateFormat("MM", new Locale("en"));
								String monthValue = sdfMonth.format(new Date());

								// The list entry becomes the return record: returned count from
								// the dialog, issue count "0", chosen date, and isSync "false"
								// marking it for a later upload.
								savingLibraray.get(position).setItemReturnCount(issue_item_count.getText().toString());
								savingLibraray.get(position).setItemIssueCount("0");
								savingLibraray.get(position).setReturn_Date(TIET_library_return_date.getText().toString());
								savingLibraray.get(position).setIsSync("false");
								savingLibraray.get(position).setItemIssueCount(savingLibraray.get(position)
										.getItemIssueCount());
								savingLibraray.get(position).setYear(yearValue);
								savingLibraray.get(position).setMonth(monthValue);

								long i = 0;
								TeacherDataSource dtSource = new TeacherDataSource(context);
								dtSource.open();
								// When the entry is null, i stays 0 and no count updates run.
								if (savingLibraray.get(position) != null) {
									i = dtSource.insertLibraryIssueBook_Return(savingLibraray.get(position));
									if (dialog != null) {
										dialog.dismissWithAnimation();
									}

									if (book_return_dialog != null) {
										book_return_dialog.dismiss();
									}
								}

								if (i > 0) {
									Toast.makeText(context, "Book Returned Successfully", Toast.LENGTH_SHORT).show();
									// Total returned so far is the stored return count plus this
									// return, e.g. 2 earlier and 3 now give 5.
									Integer Issued_itemCount = Integer.parseInt(issueBookCount.getItemReturnCount())
											+ Integer.parseInt(issue_item_count.getText().toString());
									// Remaining is the stored issue count minus the count in the
									// dialog, e.g. 5 issued and 3 returned leaves 2. More than
									// were issued is refused before the confirmation.
									if ((Integer.parseInt(issueBookCount.getItemIssueCount())
											>= (Integer.parseInt(issue_item_count.getText().toString())))) {
										remaiiningBook = (Integer.parseInt(issueBookCount.getItemIssueCount())
												- Integer.parseInt(issue_item_count.getText().toString()));

										// The row's count text shows what remains; a remainder of 0
										// rebinds the row, which then shows "0" and no return action.
										if (remaiiningBook != null && !String.valueOf(remaiiningBook).equalsIgnoreCase("") && remaiiningBook != 0) {
											holder.issue_item_count.setText(String.valueOf(remaiiningBook));
										} else {
											notifyItemChanged(position);
										}
									} else {
										Toast.makeText(context, "Not Enough Book", Toast.LENGTH_SHORT).show();
									}

									// Both counts go back to the stored issue row: the total
									// returned first, then what is left with an empty third value.
									dtSource.updateBookIssueafterReturn(TIET_library_book_No.getText().toString(),
											String.valueOf(Issued_itemCount), TIET_library_Student_Unique_ID.getText().toString());
									dtSource.updateBookIssueIsreturned(TIET_library_book_No.getText().toString(),
											String.valueOf(remaiiningBook), "", TIET_library_Student_Unique_ID.getText().toString());
									if (book_return_dialog != null) {
										book_return_dialog.dismiss();
									}
								}
								dtSource.close();
							}
						});
						dialog.setCancelText("Cancel")
								.setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
									@Override
									public void onClick(SweetAlertDialog sDialog) {
										dialog.dismissWithAnimation();
									}
								});
					}
				}
			});
		});
	}

	/**
	 * Range-changed makes later rows rebind, so the positions their listeners captured match the
	 * shortened list.
	 */
	private void remove(int position) {
		savingLibraray.remove(position);
		notifyItemRemoved(position);
		notifyItemRangeChanged(position, savingLibraray.size());
	}

	@Override
	public int getItemCount() {
		return savingLibraray.size();
	}

	public class ViewHolder extends RecyclerView.ViewHolder {
		TextView studentname, return_date, library_book_issuedate, book_No, book_Name, proceed,
				issue_item_count, studentClass, studentuniqueId, sync;
		LinearLayout ll_returenItem;

		/**
		 * Every holder created reloads the class table, so the map reflects the database when the
		 * latest row was inflated.
		 */
		public ViewHolder(View view) {
			super(view);
			book_No = view.findViewById(R.id.book_NoNew);
			book_Name = view.findViewById(R.id.book_Name);
			studentname = view.findViewById(R.id.studentname);
			return_date = view.findViewById(R.id.return_date);
			library_book_issuedate = view.findViewById(R.id.library_book_issuedate);
			proceed = view.findViewById(R.id.proceed);
			issue_item_count = view.findViewById(R.id.issue_book_count);
			studentuniqueId = view.findViewById(R.id.studentuniqueId);
			studentClass = view.findViewById(R.id.studentClass);
			sync = view.findViewById(R.id.sync);
			ll_returenItem = view.findViewById(R.id.ll_returenItem);

			// Reload the class id -> class name lookup from the local database
			TeacherDataSource teacherDataSource = new TeacherDataSource(context);
			teacherDataSource.open();
			List<LibrarayMasterData> masterArrayList = teacherDataSource.getMasterClass();
			teacherDataSource.close();

			// Clearing first drops classes no longer in the master table before refilling.
			if (hashMapClassId != null) {
				hashMapClassId.clear();
			}

			// One extra slot for the "--Select--" entry, e.g. 4 classes give an array of 5.
			arrClassId = new String[masterArrayList.size() + 1];
			arrClassId[0] = "--Select--";

			for (int x = 0; x < masterArrayList.size(); x++) {
				arrClassId[x + 1] = masterArrayList.get(x).getClass_Name();
				hashMapClassId.put(masterArrayList.get(x).getClassID(), masterArrayList.get(x).getClass_Name());
			}
		}
	}

	/**
	 * Opens a date picker at today and writes the choice as dd/MM/yyyy into the given view.
	 */
	public void pickDate(final TextView date) {
		final Calendar c = Calendar.getInstance();
		int year = c.get(Calendar.YEAR);
		int month = c.get(Calendar.MONTH);
		int day = c.get(Calendar.DAY_OF_MONTH);
		c.add(Calendar.YEAR, -25);

		final DatePickerDialog datePickerDialog = new DatePickerDialog(context,
				(view, year1, monthOfYear, dayOfMonth) -> {
					String dayStr = "", monthStr = "", SelectedYear = "";

					// Day and month are zero-padded to two digits; the picker's month is
					// zero-based, so index 2 on day 7 gives "07/03/".
					if (dayOfMonth < 10) {
						dayStr = "0" + dayOfMonth;
					} else {
						dayStr = dayOfMonth + "";
					}
					if ((monthOfYear + 1) < 10) {
						monthStr = "0" + (monthOfYear + 1);
					} else {
						monthStr = (monthOfYear + 1) + "";
					}

					SelectedYear = year1 + "";
					date.setText(dayStr + "/" + monthStr + "/" + SelectedYear);

					if (monthStr != null && !monthStr.equalsIgnoreCase("")) {
						Integer.parseInt(monthStr);
					}
				}, year, month, day);
		datePickerDialog.show();
	}

	/**
	 * Sends the records through Retrofit's SaveBookIssue call; enqueue runs it off the calling
	 * thread and the callbacks post results back for UI updates.
	 */
	private void ReturnBook(final List<SavingLibraray> lSyncData, String RemainingBook, final int position) {

		// Not cancelable, so the user waits until a callback dismisses it.
		final ProgressDialog pd = new ProgressDialog(context);
		pd.setMessage("Please Wait....");
		pd.setCancelable(false);

		pd.show();

		// The API base URL is read from preferences into CallWebApi.url before the client is
		// built.
		SharedPreferences prefs = context.getSharedPreferences("DeviceID", Context.MODE_PRIVATE);
		String p01_Reg_ID_Main = prefs.getString("DeviceID", "-1");
		String mobileKey = prefs.getString("AccessToken", "0");

		prefs = context.getSharedPreferences("ApiUPL", Context.MODE_PRIVATE);
		CallWebApi.url = prefs.getString("URL", "");

		APIInterface apiService = APIClient.getClient().create(APIInterface.class);

		Call<List<SavingLibraray>> call = apiService.SaveBookIssue(lSyncData);

		call.enqueue(new Callback<List<SavingLibraray>>() {
			@Override
			public void onResponse(Call<List<SavingLibraray>> call, Response<List<SavingLibraray>> response) {
				// Local updates run only on HTTP 200 with a body whose first element's result
				// string is "Success"; a non-"Success" string shows a toast.
				if (response.code() == HttpURLConnection.HTTP_OK) {
					if (response.body() != null) {
						if (response.body().get(0).getResultString().equalsIgnoreCase("Success")) {
							long i = 0;
							long j = 0;
							TeacherDataSource datasource = new TeacherDataSource(context);
							datasource.open();
							String newRemainingCount;
							// New remaining count is the given remaining count plus the first
							// record's returned count, e.g. "2" and "3" give "5"; a null remaining
							// count uses the returned count alone.
							if(RemainingBook != null){
								newRemainingCount = (
										String.valueOf(Integer.parseInt(RemainingBook)
											+ Integer.parseInt((lSyncData.get(0).getItemReturnCount()))));
							}else{
								newRemainingCount = (
										String.valueOf((Integer.parseInt(lSyncData.get(0).getItemReturnCount()))));
							}

							i = datasource.updateRemainingBookCount(lSyncData.get(0).getBook_ID(),
									lSyncData.get(0).getP02_Person_Id(), newRemainingCount);

							// Only the first record of the batch updates the local tables, by its
							// common id and book id.
							j = datasource.updateBookReturn(lSyncData.get(0).getCommon_Id(), lSyncData.get(0).getBook_ID(),
									"0", lSyncData.get(0).getItemReturnCount());

							datasource.close();

							// The entry is marked synced and its row removed even when a database
							// update returned 0; the success toast and dialog dismissal need both
							// updates to report rows.
							savingLibraray.get(position).setIsSync("true");

							if (j > 0 && i > 0) {
								Toast.makeText(context, "Book Return : - " + lSyncData.get(0).getItemIssueCount(), Toast.LENGTH_SHORT).show();
								pd.dismiss();
								book_return_dialog.dismiss();
							}
							remove(position);
						} else {
							Toast.makeText(context, " fail to save", Toast.LENGTH_SHORT).show();
						}
					}
				}
				// Runs on every response path, so the progress dialog closes after non-200 codes
				// or an empty body too.
				pd.dismiss();
			}

			@Override
			public void onFailure(Call<List<SavingLibraray>> call, Throwable t) {
				// Network or conversion failures close the progress dialog and leave the list and
				// database unchanged.
				pd.dismiss();
				Toast.makeText(context, "fail to save", Toast.LENGTH_SHORT).show();
			}
		});
	}
}
