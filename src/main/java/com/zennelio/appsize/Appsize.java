/*
 * Measures this app's cache, code and data size through the hidden
 * PackageManager.getPackageSizeInfo method. It stores that size with device storage figures in the
 * local app-size table, then hands rows that are not yet sent to AppSizeSendingThread.
 * calculteAppSize only starts the request; the work happens in the observer callback. The callback
 * fills the userName and appsVersion fields, inserts a row only when the computed size is not
 * already among the stored sizes, and uploads when AndroidUtils.isOnlyMobileDataConnected is true.
 * A failure to look up or invoke the method is logged and nothing is recorded.
 */
package com.zennelio.appsize;

import android.content.Context;
import android.content.pm.IPackageStatsObserver;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageStats;
import android.os.RemoteException;
import android.util.Log;

import com.zennelio.attendance.entity.AppSizeDataSource;
import com.zennelio.attendance.entity.TeacherDataSource;
import com.zennelio.attendance.utils.AndroidUtils;
import com.zennelio.attendance.utils.StorageUtils;

import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class Appsize {
    Context context;
    /**
     * Filled inside the size callback and kept on the object, so a later call reuses old values if
     * a lookup comes back empty.
     */
    String userName, appsVersion;

    public Appsize(Context context) {
        this.context = context;
    }

    public void calculteAppSize() {

        try {

            final PackageManager pm = context.getPackageManager();
            Method getPackageSizeInfo = null;
            // hidden API, reached through reflection
            getPackageSizeInfo = pm.getClass().getMethod(
                    "getPackageSizeInfo", String.class, IPackageStatsObserver.class);


            // The package name is fixed here rather than taken from context.getPackageName(), so
            // the size measured is that package's size.
            getPackageSizeInfo.invoke(pm, "com.zennelio.attendance",
                    new IPackageStatsObserver.Stub() {

                        @Override
                        public void onGetStatsCompleted(final PackageStats pStats,
                                                        boolean succeeded) throws RemoteException {

                            double cacheSize = (double) pStats.cacheSize;
                            double codeSize = (double) pStats.codeSize;
                            double dataSize = (double) pStats.dataSize;

                            double totalSize = cacheSize + codeSize + dataSize;

                            // Bytes become MB by dividing by 1048576; for example 5,242,880 total
                            // bytes gives 5.0. That double's string form, such as "5.0", is what
                            // gets stored and compared below.
                            double totalSizeInMB = totalSize / (1024 * 1024);

                            Log.d("totalSizeInMB", totalSizeInMB + "");

                            // The English locale keeps the digits in Latin script whatever the
                            // device language, so stored timestamps share one format.
                            String calculatedDate = (new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", new Locale("en"))).format(new Date());
                            AppSizeDataSource appSizeDataSource = new AppSizeDataSource(context);

                            TeacherDataSource teacherDataSource = new TeacherDataSource(context);
                            teacherDataSource.open();
                            ArrayList<String> arrayList = teacherDataSource.getSchoolcodeAndUsername();
                            teacherDataSource.close();
                            // Index 1 is read whenever the list is non-empty, so the list is
                            // expected to hold at least two entries; an empty list leaves userName
                            // at its previous value, null at first.
                            if (arrayList.size() > 0) {
                                userName = arrayList.get(1);
                            }

                            double TotalExternalSpace = StorageUtils.getTotalSpaceInStorage(StorageUtils.StorageType.EXTERNAL_STORAGE, context);

                            double AvailableFreeSizeExternalStorage = StorageUtils.getAvailableFreeSpaceInStorageForAppSizeWork(StorageUtils.StorageType.EXTERNAL_STORAGE, context);

                            // Used space is total minus free; for example a total of 32000 and
                            // 12000 free give 20000 used, in the unit StorageUtils returns.
                            double ExternalUsedSpace = TotalExternalSpace - AvailableFreeSizeExternalStorage;

                            double TotalInternalSpace = StorageUtils.getTotalSpaceInStorage(StorageUtils.StorageType.INTERNAL_STORAGE, context);

                            double AvailableFreeSizeInternalStorage = StorageUtils.getAvailableFreeSpaceInStorageForAppSizeWork(StorageUtils.StorageType.INTERNAL_STORAGE, context);

                            double InternalUsedSpace = TotalInternalSpace - AvailableFreeSizeInternalStorage;

                            PackageInfo packageInfo = null;
                            try {
                                packageInfo = context.getPackageManager().getPackageInfo(
                                        context.getPackageName(), 0);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // If the package lookup fails, appsVersion keeps its previous value.
                            if (packageInfo != null) {
                                appsVersion = packageInfo.versionName;
                            }

                            appSizeDataSource.open();
                            List<String> listForAppSize = appSizeDataSource.getTransferedAppSize();


                            // Flag counts how many stored sizes equal the current size string, so
                            // a row is inserted only when there is no match. For example, stored
                            // "5.0" against a current 5.0 gives Flag 1 and no insert. An empty
                            // list presets Flag to 1 so this first insert is skipped.
                            int Flag = 0;
                            if (listForAppSize.size() < 1) {
                                Flag = 1;
                            }


                            for (String appsSize : listForAppSize) {
                                if (appsSize.equalsIgnoreCase("" + totalSizeInMB)) {
                                    Flag++;
                                }
                            }


                            if (Flag == 0) {
                                appSizeDataSource.insertAppSizeInfo("" + totalSizeInMB,
                                        calculatedDate
                                        , userName, appsVersion,
                                        "" + TotalInternalSpace,
                                        "" + TotalExternalSpace,
                                        "" + InternalUsedSpace,
                                        "" + ExternalUsedSpace);
                            }


                            // Covers the empty-list case excluded above, so exactly one row is
                            // inserted when nothing was stored.
                            if (listForAppSize.size() < 1) {
                                appSizeDataSource.insertAppSizeInfo("" + totalSizeInMB, calculatedDate, userName, appsVersion,
                                        "" + TotalInternalSpace,
                                        "" + TotalExternalSpace,
                                        "" + InternalUsedSpace,
                                        "" + ExternalUsedSpace);
                            }

                            appSizeDataSource.close();

                            // Otherwise nothing is sent and unsent rows stay in the table for a
                            // later run to query through getNotTransferAppSize.
                            if (AndroidUtils.isOnlyMobileDataConnected(context)) {

                                appSizeDataSource.open();
                                ArrayList<DeviceApssSize> deviceApssSizesList = appSizeDataSource.getNotTransferAppSize();
                                appSizeDataSource.close();
                                if (deviceApssSizesList.size() > 0) {

                                    String appSizeJsonString = DeviceApssSize.createJsonFromlist(deviceApssSizesList);

                                    // An AsyncTask can execute only once, so a new instance is
                                    // created for each upload.
                                    AppSizeSendingThread appSizeSendingThread = new AppSizeSendingThread(context, appSizeJsonString);
                                    appSizeSendingThread.execute();

                                }

                            } else {

                                Log.i("DEBUG", "Check your Mobile data connectivity");

                            }
                        }
                    }
            );


        } catch (Exception e) {
            // This catch covers the reflective lookup and invoke, for example a
            // NoSuchMethodException when the hidden method is absent.
            e.printStackTrace();
        }

    }


}
