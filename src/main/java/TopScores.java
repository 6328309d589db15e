/**
 * The best results, highest first. The top-score screen shows all but the last slot, where a
 * finished game puts its score before sorting.
 */
public class TopScores
{
	static String[] names={"","","","","",""};
	static int[] scores=new int[6];
	/**
	 * Sorts the scores highest first, moving each name with its score.
	 */
	static void sort(String[] names,int[] scores)
	{
		for(int ii=1;ii<scores.length;ii++)
		{
			int score=scores[ii];
			String name=names[ii];
			int jj=ii-1;
			// The strict < leaves an equal score below those already ahead of it, so a new result
			// passes only lower ones.
			for(;jj>=0&&scores[jj]<score;jj--)
			{
				scores[jj+1]=scores[jj];
				names[jj+1]=names[jj];
			}
			scores[jj+1]=score;
			names[jj+1]=name;
		}
	}
}
