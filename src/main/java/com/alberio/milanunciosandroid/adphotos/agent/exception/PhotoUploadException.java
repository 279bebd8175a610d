/*
 * Photo upload failure type that extends Throwable directly and has only the implicit no-argument
 * constructor.
 */
package com.alberio.milanunciosandroid.adphotos.agent.exception;

public class PhotoUploadException extends Throwable {
}
