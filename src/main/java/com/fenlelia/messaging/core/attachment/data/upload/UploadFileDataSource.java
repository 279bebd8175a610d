/*
 * Uploads a file using the given credentials and reports the upload results as an RxJava
 * Observable.
 */
package com.fenlelia.messaging.core.attachment.data.upload;

import com.fenlelia.messaging.core.attachment.data.credentials.CredentialsDTO;

import io.reactivex.Observable;

import java.io.File;

public interface UploadFileDataSource {

    Observable<UploadFileDTO> uploadFile(CredentialsDTO credentialsDTO, File file);
}
