/*
 * An empty final class whose annotation records NatPortableApp as its originating element.
 */
package com.selritec.healthApp.init;

import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = NatPortableApp.class
)
public final class NatPortableApp_ComponentTreeDeps {
}
