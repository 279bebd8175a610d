/*
 * Tracks one image's local path, URL, id and upload status. Equality and hashing use a single
 * path: the local path when set, otherwise the URL. Two containers for the same local file
 * therefore match whatever their ids or statuses. Local-only images start as UPLOADING, images
 * built with a URL start as UPLOADED, and the setters move the status afterwards.
 */
package com.oblera.formbuilder.entities;

public class ImageContainer
{
    private String id;
    private String localPath;
    private String urlPath;
    private Status status;

    public enum Status
    {
        MOVING,
        REMOVING,
        UPLOADING,
        UPLOADED,
        ERROR
    }

    public ImageContainer(final String id, final String localPath, final String urlPath)
    {
        this.id = id;
        this.localPath = localPath;
        this.urlPath = urlPath;
        status = Status.UPLOADED;
    }

    public ImageContainer(final String id, final String urlPath)
    {
        this.id = id;
        localPath = "";
        this.urlPath = urlPath;
        status = Status.UPLOADED;
    }

    /**
     * Local-only: the id and URL start empty and the status starts as UPLOADING.
     */
    public ImageContainer(final String localPath)
    {
        id = "";
        this.localPath = localPath;
        urlPath = "";
        status = Status.UPLOADING;
    }

    /**
     * Falls back to the URL when localPath is null or empty. For example, local "" with URL "u"
     * gives "u", and local "/a" gives "/a" whatever the URL.
     */
    private String getPath()
    {
        return localPath == null || localPath.isEmpty() ? urlPath : localPath;
    }

    @Override
    public boolean equals(final Object obj)
    {
        // Id and status are ignored. A null resulting path throws NullPointerException.
        return obj instanceof ImageContainer && getPath().equals(((ImageContainer)obj).getPath());
    }

    public String getId()
    {
        return id;
    }

    public String getLocalPath()
    {
        return localPath;
    }

    public Status getStatus()
    {
        return status;
    }

    public String getUrlPath()
    {
        return urlPath;
    }

    @Override
    public int hashCode()
    {
        // Consistent with equals. Changing urlPath on a container without a local path changes its
        // hash, so it should change only while the container is outside a hash-based set.
        return getPath().hashCode();
    }

    public boolean isMoving()
    {
        return status.equals(Status.MOVING);
    }

    /**
     * True only for ERROR. UPLOADING and the other statuses return false.
     */
    public boolean isNotUploaded()
    {
        return status.equals(Status.ERROR);
    }

    public boolean isRemoving()
    {
        return status.equals(Status.REMOVING);
    }

    public boolean isUploaded()
    {
        return status.equals(Status.UPLOADED);
    }

    public boolean isUploading()
    {
        return status.equals(Status.UPLOADING);
    }

    public void setErrorStatus()
    {
        this.status = Status.ERROR;
    }

    public void setId(String id)
    {
        this.id = id;
    }

    public void setMovingStatus()
    {
        this.status = Status.MOVING;
    }

    public void setRemovingStatus()
    {
        this.status = Status.REMOVING;
    }

    public void setStatus(final Status status)
    {
        this.status = status;
    }

    public void setUploadedStatus()
    {
        this.status = Status.UPLOADED;
    }

    public void setUploadingStatus()
    {
        this.status = Status.UPLOADING;
    }

    public void setUrlPath(final String urlPath)
    {
        this.urlPath = urlPath;
    }
}
