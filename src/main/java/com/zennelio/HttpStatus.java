/*
 * Integer status codes as interface constants for error, OK and continuation.
 */
package com.zennelio;

public interface HttpStatus {
    int SC_ERROR = 0;
    int SC_OK = 200;
    int SC_CONTINUATION = 307;

}
