package com.RenveRex.DiceSpikes;

/*
 * Stand-in for the Monkey X runtime: a loaded sound. No sound device is here.
 */
class c_Sound{
	String m_Path;
	c_Sound m_Sound_new(String t_path){
		m_Path=t_path;
		return this;
	}
}
