// Stand-in.
package com.cyberday1.neoorigins.api.power;

public interface PowerConfiguration {
}
