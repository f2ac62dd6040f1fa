// Stand-in for DataFixerUpper's Type: the data-fixer type of a saved value (no data fixing here).
package com.mojang.datafixers.types;

public abstract class Type<A> {}
