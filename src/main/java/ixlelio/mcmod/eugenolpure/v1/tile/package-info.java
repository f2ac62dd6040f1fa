/**
 * Makes all types in this package not-null unless marked Nullable.
 */
@NotNullByDefault
package ixlelio.mcmod.eugenolpure.v1.tile;

import org.jetbrains.annotations.NotNullByDefault;
