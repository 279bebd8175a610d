package app.tango.protection;

public abstract interface ProtectionMarker
{
}
