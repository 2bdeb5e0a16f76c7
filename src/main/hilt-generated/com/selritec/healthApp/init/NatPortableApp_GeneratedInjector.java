/*
 * An interface with a single method that takes a NatPortableApp instance for injection.
 */
package com.selritec.healthApp.init;

import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = NatPortableApp.class
)
public interface NatPortableApp_GeneratedInjector {
  void injectNatPortableApp(NatPortableApp app);
}
