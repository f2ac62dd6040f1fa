// Stand-in for NeoForge's ExtendedGameTestHelper: what a game test is handed (no world or ticks here).
package net.neoforged.testframework.gametest;

public class ExtendedGameTestHelper {}
