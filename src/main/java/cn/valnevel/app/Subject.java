/*
 * A mutable holder for one question: its text and explanation, the candidate answers with their
 * notes, the slot of the right answer, and its score.
 */
package cn.valnevel.app;

final class Subject{
	
	public int MaxAnswer = 4;	
		
	public String [] answers;//存储正确答案和错误答案，最大MaxAnswer个元素
	
	public int rightAnswerID; //正确答案所在位置

	public int score;//当前题目的得分

	
	public int type;
	
	public String question; //词语
	public String explain; //题目说明		
	public String [] clipAnswers;//对应的答案解释		

	
	public String clipQuestion;
	public String clipExplain;
}
