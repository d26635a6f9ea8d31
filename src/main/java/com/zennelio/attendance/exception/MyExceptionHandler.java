/*
 * Serves as the uncaught-exception handler: it logs the exception and a shortened stack trace,
 * records the top frame's class, line and method with the message through the exception data
 * source, then ends the process. The data source is opened before the insert and closed after it.
 */
package com.zennelio.attendance.exception;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.zennelio.attendance.entity.UpasthitiExceptionDataSource;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

public class MyExceptionHandler extends Activity implements Thread.UncaughtExceptionHandler {
	
	Context context;
	
	public MyExceptionHandler(Context currentContext) {
		context = currentContext;
	}

    @Override
    public void uncaughtException(Thread thread, Throwable exception) {
    	handleUncaughtException(exception);
    }
    
    protected void handleUncaughtException(Throwable exception) {
    	
    	Log.e("DEBUG", exception.toString());
    	
        final ByteArrayOutputStream outputStreamObj = new ByteArrayOutputStream();
        exception.printStackTrace(new PrintStream(outputStreamObj));
        String exceptionStackTrace = outputStreamObj.toString(); 
        int length = exceptionStackTrace.length();
        // Keeps the logged excerpt under 100 characters: a 500-character trace logs its first 99,
        // a 60-character trace its first 57.
        length = (length>100?99:(length-3));
        
        Log.e("DEBUG", exceptionStackTrace.substring(0, length) );
        // Crash marker; ExceptionUtility stops only at the marker of its own dump, not at this one.
        Log.e("DEBUG", "!@#$");
    	
    	String exceptionMessage = exception.toString();
        final StackTraceElement[] e = exception.getStackTrace();
        String method = e[0].getClassName();
        String event = e[0].getMethodName();
        String issuedId = "" + e[0].getLineNumber();
        
        UpasthitiExceptionDataSource upasthitiExceptionDataSource = new UpasthitiExceptionDataSource(context);
		upasthitiExceptionDataSource.open();
		upasthitiExceptionDataSource.insertExceptionDetails(method + issuedId, exceptionMessage, event, "");
		upasthitiExceptionDataSource.close();

		// Status 1 ends the process right after the record is written, and the crash is not passed
		// on to any earlier handler.
		System.exit(1);
        
    }

}
