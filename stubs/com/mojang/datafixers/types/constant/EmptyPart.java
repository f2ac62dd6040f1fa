// Stand-in for DataFixerUpper's EmptyPart: the data-fixer type of a value with no fixable data.
package com.mojang.datafixers.types.constant;

import com.mojang.datafixers.types.Type;

public final class EmptyPart extends Type<Void> {}
