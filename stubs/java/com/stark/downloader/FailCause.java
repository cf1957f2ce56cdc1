/*
 * Stand-in for the maker's downloader SDK (com.stark.downloader), which no registry serves: why
 * a download failed.
 */
package com.stark.downloader;

public class FailCause {
    private final Exception mException;

    FailCause(Exception exception) {
        mException = exception;
    }
}
