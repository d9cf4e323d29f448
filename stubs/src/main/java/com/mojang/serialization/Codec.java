// Stand-in for Mojang's DataFixerUpper Codec, not the real interface: only its type is used, as the
// codec a feature is built with; reading configs from data is not done here.
package com.mojang.serialization;

public interface Codec<A> {
}
