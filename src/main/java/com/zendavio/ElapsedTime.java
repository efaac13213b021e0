/*
 * Formats the span between two millisecond timestamps as words, peeling off whole days, hours,
 * minutes and seconds with division and remainder.
 */
package com.zendavio;

public class ElapsedTime {
	 public String elapsedTime(long startTime, long finishTime) 
	 {
	     long diffInMilli = finishTime - startTime;  
	     String auxRet = "";
	 
	     long days = 0;
	     long hs = 0;
	     long min = 0;
	     long seg = 0;
	     long mils = 0;
	 
	     if(diffInMilli >= (24*60*60*1000)){
	         days = diffInMilli/(24*60*60*1000); 
	     }
	     diffInMilli %= (24*60*60*1000);
	 
	     if(diffInMilli >= (60*60*1000)){
	         hs = diffInMilli/(60*60*1000); 
	     }
	     diffInMilli %= (60*60*1000);
	 
	     if(diffInMilli >= (60*1000)) {
	         min = diffInMilli/(60*1000);
	     }
	     diffInMilli %= (60*1000);
	 
	     if(diffInMilli >= 1000) {
	         seg = diffInMilli/(1000);  
	     }
	     diffInMilli %= 1000;
	     mils = diffInMilli;
	 
	     // Units with a zero count are left out and each part ends with a space, so 90061000 ms
	     // gives "1 days 1 hours 1 minutes 1 seconds "; spans under one second, or negative spans,
	     // give an empty string.
	     if(days > 0)
	         auxRet += days + " days ";
	     if(hs > 0)
	         auxRet += hs + " hours ";
	     if( min > 0)
	         auxRet += min + " minutes ";
	     if(seg > 0)
	            auxRet += seg  + " seconds ";
	     return auxRet;
	 }

}
