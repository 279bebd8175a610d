package com.welrorel.protection.android;

import android.content.pm.Signature;

import com.welrorel.protection.functional.Function;

final class TooltipSignatureFunction implements Function {

  public static final TooltipSignatureFunction INSTANCE = new TooltipSignatureFunction();

  public TooltipSignatureFunction() {
  }

  @Override
  public final Object apply(Object input) {
    return ProtectionUtils.fromSignature((Signature) input);
  }
}
