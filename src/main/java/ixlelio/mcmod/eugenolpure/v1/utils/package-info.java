/**
 * Types in this package count as non-null unless annotated Nullable.
 */
@NotNullByDefault
package ixlelio.mcmod.eugenolpure.v1.utils;

import org.jetbrains.annotations.NotNullByDefault;
