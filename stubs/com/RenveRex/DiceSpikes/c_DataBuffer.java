package com.RenveRex.DiceSpikes;

/*
 * Stand-in for the Monkey X runtime: a data buffer. c_MyApp only declares a field of this type.
 */
class c_DataBuffer{
}
