/*
 * Only queued HTTP requests complete here; Monkey's version updates every registered async event
 * source.
 */
package com.RenveRex.DiceSpikes;

import java.util.concurrent.ConcurrentLinkedQueue;

/*
 * Stand-in for the Monkey X runtime: hands finished background requests to their listeners.
 */
class bb_asyncevent{
	static ConcurrentLinkedQueue<c_HttpRequest> g_Done=new ConcurrentLinkedQueue<c_HttpRequest>();
	static int g_UpdateAsyncEvents(){
		c_HttpRequest t_req;
		while((t_req=g_Done.poll())!=null){
			t_req.m_OnComplete.p_OnHttpRequestComplete(t_req);
		}
		return 0;
	}
}
