/*
 * Acts as a content provider whose only working operation is opening a new JPEG file in the app's
 * private files directory. openFile builds a name from the static school code and the network
 * time, creates the file, and stores its absolute path in a static field that other code reads
 * back through getImageFilePath. The school code must be set through setSchoolCodeSelected before
 * openFile, or the name contains "null". Query, insert, update and delete all throw.
 */
package com.zennelio.attendance.provider;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import com.zennelio.attendance.utils.TimeUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

public class MyFileContentProvider extends ContentProvider
{
    public static final Uri CONTENT_URI = Uri.parse("content://com.zennelio.attendance/");
    private static final String JPEG_FILE_PREFIX = "IMG_";
    private static final String JPEG_FILE_SUFFIX = ".jpg";
    /**
     * Static, so one value is shared by every caller and every provider instance, and it goes into
     * each generated file name.
     */
    private static String schoolCodeSelected;
    
    private static final HashMap<String, String> MIME_TYPES = new HashMap<String, String>();

    /**
     * Holds the absolute path of the file last opened by openFile. It is static so callers can
     * read it without a provider instance.
     */
    public static String imageFilePath;
    
    static
    {
        MIME_TYPES.put(".jpg", "image/jpeg");
        MIME_TYPES.put(".jpeg", "image/jpeg");
    }
    
    public static String getSchoolCodeSelected()
    {
        return schoolCodeSelected;
    }
    
    public static void setSchoolCodeSelected(String schoolCodeSelected)
    {
        MyFileContentProvider.schoolCodeSelected = schoolCodeSelected;
    }
    
    public static String getImageFilePath()
    {
        return imageFilePath;
    }
    
    public void setImageFilePath(String imageFilePath)
    {
        MyFileContentProvider.imageFilePath = imageFilePath;
    }
    
    /**
     * Uses network time rather than the device clock, and the pattern kk gives hours 1 to 24. Each
     * name is "IMG_" + school code + "_" + 14 digits + ".jpg", so two calls in the same second
     * with the same code yield the same name.
     */
    String createFileName()
    {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddkkmmss", new Locale("en"));
        long time4 = new TimeUtils(getContext()).getNetworkTime();
        String dateFormat = sdf.format(new Date(time4));
        
        String mImageName = JPEG_FILE_PREFIX + schoolCodeSelected + "_" + dateFormat + JPEG_FILE_SUFFIX;
        
        return mImageName;
    }
    
    @Override
    public String getType(Uri uri)
    {
        String path = uri.toString();
        // Matches on the suffix of the whole URI string: a URI ending in .jpg or .jpeg maps to
        // image/jpeg, and anything else, such as .png, returns null.
        for (String extension : MIME_TYPES.keySet())
        {
            if (path.endsWith(extension))
            {
                return (MIME_TYPES.get(extension));
            }
        }
        return (null);
    }
    
    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException
    {
        try
        {
            
            // The requested URI and mode do not choose the file; every call builds a fresh name.
            File file = new File(getContext().getFilesDir(), createFileName());
            
            if (!file.exists())
            {
                file.createNewFile();
                
            }
            // Observers of the base CONTENT_URI are notified of a change before the descriptor is
            // returned.
            getContext().getContentResolver().notifyChange(CONTENT_URI, null);
            
            if (file.exists())
            {
                // remember the path of the file handed out
                setImageFilePath(file.getAbsolutePath());
                // Opened read-write whatever mode the caller asked for.
                return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_WRITE);
            }
            return null;
        }
        catch (Exception e)
        {
            
            // Any failure, such as file creation throwing, is reported as FileNotFoundException
            // carrying the URI path, which is the only checked exception openFile declares.
            throw new FileNotFoundException(uri.getPath());
        }
    }
    
    @Override
    public Cursor query(Uri url, String[] projection, String selection, String[] selectionArgs, String sort)
    {
        throw new RuntimeException("Operation not supported");
    }
    
    @Override
    public Uri insert(Uri uri, ContentValues initialValues)
    {
        throw new RuntimeException("Operation not supported");
    }
    
    @Override
    public int update(Uri uri, ContentValues values, String where, String[] whereArgs)
    {
        throw new RuntimeException("Operation not supported");
    }
    
    @Override
    public int delete(Uri url, String where, String[] whereArgs)
    {
        throw new RuntimeException("Operation not supported");
    }
    
    @Override
    public boolean onCreate()
    {
        return false;
    }
}
