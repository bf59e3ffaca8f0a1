package com.RenveRex.DiceSpikes;

/*
 * Stand-in for the Monkey X runtime: the language module's printing, errors and string helpers.
 */
class bb_std_lang{
	static final double D2R=Math.PI/180.0;
	// Thrown by error; the launcher ends the program on it.
	static class c_Error extends RuntimeException{
		c_Error(String t_msg){
			super(t_msg);
		}
	}
	static int print(String t_str){
		System.out.println(t_str);
		return 0;
	}
	/**
	 * An empty message throws here like any other, while in Monkey an Error with an empty string
	 * ends the app quietly.
	 */
	static int error(String t_msg){
		throw new c_Error(t_msg);
	}
	// Splits on the literal separator and keeps empty fields, trailing ones included.
	static String[] split(String t_str,String t_sep){
		return t_str.split(java.util.regex.Pattern.quote(t_sep),-1);
	}
	// A negative start counts from the end of the string.
	static String slice(String t_str,int t_from){
		if(t_from<0){
			t_from=Math.max(0,t_str.length()+t_from);
		}
		return t_str.substring(Math.min(t_from,t_str.length()));
	}
	static int length(Object[] t_arr){
		return t_arr.length;
	}
}
