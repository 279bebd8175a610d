// Stand-in for the Amazon Publisher Services DTB SDK (com.amazon.device.ads), which no registry serves.
package com.amazon.device.ads;

public enum DTBLogLevel { Error, Warn, Info, Debug, All }
