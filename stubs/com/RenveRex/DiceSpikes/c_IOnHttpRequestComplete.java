package com.RenveRex.DiceSpikes;

/*
 * Stand-in for the Monkey X runtime: told when an HTTP request has finished.
 */
interface c_IOnHttpRequestComplete{
	void p_OnHttpRequestComplete(c_HttpRequest t_req);
}
