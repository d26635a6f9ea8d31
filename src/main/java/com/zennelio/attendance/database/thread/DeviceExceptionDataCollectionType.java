/*
 * Gives Gson a TypeToken describing a collection of E05_DeviceExceptionData, and keeps the
 * SendingExceptionDataThread it was built with in outerThread.
 */
package com.zennelio.attendance.database.thread;

import com.google.gson.reflect.TypeToken;
import com.zennelio.attendance.exception.E05_DeviceExceptionData;

import java.util.Collection;

class DeviceExceptionDataCollectionType extends TypeToken<Collection<E05_DeviceExceptionData>>
{
    final SendingExceptionDataThread outerThread;

    DeviceExceptionDataCollectionType(SendingExceptionDataThread thread)
    {
        super();
        outerThread = thread;
    }
}
