package com.RenveRex.DiceSpikes;

/*
 * Stand-in for the Monkey X runtime: the random module. Each draw steps g_Seed, so setting the
 * seed repeats a sequence.
 */
class bb_random{
	static int g_Seed=1234;
	// A value in [low,high) from the top 24 bits of a 32-bit linear congruential step.
	static float g_Rnd2(float t_low,float t_high){
		g_Seed=g_Seed*1664525+1013904223;
		return t_low+(t_high-t_low)*((float)(g_Seed>>>8)/16777216.0f);
	}
}
