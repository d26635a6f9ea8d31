/*
 * A Runnable that also declares a no-argument onPost callback.
 */
package com.zennelio.UtilityThread;

public interface Thread_with_SuccessCallBack extends Runnable {

    void onPost();

}
