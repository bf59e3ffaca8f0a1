package com.RenveRex.DiceSpikes;

/*
 * Stand-in for the Monkey X runtime: a stack of strings that joins them.
 */
class c_StringStack{
	java.util.ArrayList<String> m_data=new java.util.ArrayList<String>();
	c_StringStack m_StringStack_new2(){
		return this;
	}
	int p_Push7(String t_value){
		m_data.add(t_value);
		return 0;
	}
	String p_Join(String t_separator){
		return String.join(t_separator,m_data);
	}
}
