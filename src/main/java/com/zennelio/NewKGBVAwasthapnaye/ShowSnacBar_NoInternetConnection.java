/*
 * Shows a long-lasting Snackbar on the given view with a fixed background and action colour, using
 * either the no-internet string resource or a message from the caller.
 */
package com.zennelio.NewKGBVAwasthapnaye;

import android.content.Context;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;
import com.zennelio.attendance.R;

 public class ShowSnacBar_NoInternetConnection {


     public static void ShowSnacBar_NoInternetConnectionfound( Context context, View coordinatorLayout) {
         // Snackbar.make needs the view to have a suitable parent in its hierarchy, or it throws
         // IllegalArgumentException.
         Snackbar snackbar = Snackbar
                 .make(coordinatorLayout,""+context.getResources().getString(R.string.nointernet), Snackbar.LENGTH_LONG);
         snackbar.getView().setBackgroundColor(context.getResources().getColor(R.color.holo_blue_bright));
         snackbar.setActionTextColor(context.getResources().getColor(R.color.white));
         snackbar.show();
     }


     public static void ShowSnacBar_NoInternetConnectionfound( Context context, View coordinatorLayout , String msg) {
          // String concatenation turns a null msg into the text null rather than failing.
          Snackbar snackbar = Snackbar
                 .make(coordinatorLayout,""+msg, Snackbar.LENGTH_LONG);
         snackbar.getView().setBackgroundColor(context.getResources().getColor(R.color.holo_blue_bright));
         snackbar.setActionTextColor(context.getResources().getColor(R.color.white));
         snackbar.show();
     }


 }
