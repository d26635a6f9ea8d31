package com.zennelio.attendance.database.thread;

import com.google.gson.reflect.TypeToken;
import com.zennelio.attendance.exception.E05_DeviceExceptionData;

import java.util.Collection;

/**
 * Captures the generic type Collection<E05_DeviceExceptionData> for Gson and keeps a reference to
 * the creating thread.
 */
class SendingExceptionDataThread$2 extends TypeToken<Collection<E05_DeviceExceptionData>>
{
    final SendingExceptionDataThread outerThread;

    SendingExceptionDataThread$2(SendingExceptionDataThread thread)
    {
        super();
        outerThread = thread;
    }
}
