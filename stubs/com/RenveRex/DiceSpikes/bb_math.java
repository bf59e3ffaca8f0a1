package com.RenveRex.DiceSpikes;

/*
 * Stand-in for the Monkey X runtime: the math module's absolute values.
 */
class bb_math{
	static int g_Abs(int t_x){
		return Math.abs(t_x);
	}
	static float g_Abs2(float t_x){
		return Math.abs(t_x);
	}
}
