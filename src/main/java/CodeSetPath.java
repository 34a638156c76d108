/**
 * Maps a demo name to two parallel arrays that walk through one run of that demo step by step: a
 * sequence of integer positions and a matching list of Chinese step descriptions. setFileName
 * picks the data by exact string match and stores it in the three fields. The getters hand back
 * those same fields, so they reflect the last setFileName call and are null before any call.
 * ForDemo, WhileDemo, PenStoreTest and Reminder get multi-step traces, four other names get a
 * single step at position 0, and any other name leaves both arrays null.
 */
public class CodeSetPath
{
    /**
     * Positions visited in order, repeating wherever a loop revisits them; every branch gives it
     * the same length as notes.
     */
    int[] orders;
    String[] notes;
    String fileName;

    /**
     * Each if is tested on its own rather than chained with else; the names are distinct, so at
     * most one branch runs. A null filename throws NullPointerException at the first equals call,
     * before any field changes.
     */
    public void setFileName(String filename){
        // init variables in order to eliminate compiled error
        int[] order=null; 
        String[] note=null;
        // ContinueDemo, BreakWithLabelDemo, BreakDemo and DoWhileDemo each get only the single
        // opening step at position 0.
        if(filename.equals("ContinueDemo")){
            order=new int[]{0};
            note=new String[]{"从类开始执行"};
        }
        if(filename.equals("BreakWithLabelDemo")){
            order=new int[]{0};
            note=new String[]{"从类开始执行"};
        }
        if(filename.equals("BreakDemo")){
            order=new int[]{0};
            note=new String[]{"从类开始执行"};
        }
        if(filename.equals("DoWhileDemo")){
            order=new int[]{0};
            note=new String[]{"从类开始执行"};
        }
        if(filename.equals("ForDemo")){
            // Position 4 is the loop test: 4,5,6 runs four times for i = 0..3, then 4 comes once
            // more when i = 4 fails the test. That gives 19 entries for 19 notes. These values are
            // used as written, with no minus-one shift.
            order=new int[]{ 
                 0,  1, 2, 4, 5, 6,4, 5, 6,4, 5, 6,4, 5, 6,4, 7, 8, 9};
            note=new String[]{
                "从类开始执行",
                "从main方法开始执行",
                "准备数据，给数组变量赋值",
                "初始化循环变量i，使i=0，判断循环条件i<arrayOfInts.length是否满足，由于arrayOfInts.length=4，所以满足循环条件",
                "第一次执行循环体，显示第0个数组元素",
                "第一次循环结束",
                "使循环变量i加1，即i=1，判断循环条件i<arrayOfInts.length是否满足，由于arrayOfInts.length=4，所以满足循环条件",
                "第二次执行循环体，显示第1个数组元素",
                "第二次循环结束",
                "使循环变量i加1，即i=2，判断循环条件i<arrayOfInts.length是否满足，由于arrayOfInts.length=4，所以满足循环条件",
                "第三次执行循环体，显示第2个数组元素",
                "第三次循环结束",                 
                "使循环变量i加1，即i=3，判断循环条件i<arrayOfInts.length是否满足，由于arrayOfInts.length=4，所以满足循环条件",
                "第四次执行循环体，显示第3个数组元素",
                "第四次循环结束",
                "使循环变量i加1，即i=4，判断循环条件i<arrayOfInts.length是否满足，由于arrayOfInts.length=4，所以循环条件不满足",
                "结束当前行的输出，即加一个换行符",
                "main方法运行结束",
                "整个类的运行结束",                 
            };
        }
        if(filename.equals("WhileDemo")){
            // Six setup steps, fifteen rounds of 9,10,11,12, then the failing test at 9 and three
            // closing steps: 6 + 60 + 4 = 70 entries.
            order=new int[]{
                0, 1, 3, 4, 6, 7,
                9, 10, 11, 12,
                9, 10, 11, 12,
                9, 10, 11, 12,
                9, 10, 11, 12,
                9, 10, 11, 12,  
                9, 10, 11, 12,
                9, 10, 11, 12,  
                9, 10, 11, 12,
                9, 10, 11, 12,
                9, 10, 11, 12,
                9, 10, 11, 12,
                9, 10, 11, 12,
                9, 10, 11, 12,
                9, 10, 11, 12,
                9, 10, 11, 12,
                9, 13, 14, 15
            };
            // Size must equal order.length. One note too many throws
            // ArrayIndexOutOfBoundsException; one too few leaves a null at the end.
            note=new String[70];
            // noteIndex is the next free slot and must end at exactly 70.
            int noteIndex=0;
            note[noteIndex++]="从类开始执行";
            note[noteIndex++]="从main方法开始执行";
            note[noteIndex++]="准备数据，给字符串变量copyFromMe赋值";
            note[noteIndex++]="创建一个空的StringBuffer对象";
            note[noteIndex++]="初始化变量i，使i=0";
            note[noteIndex++]="得到copyFromMe第i个字符，即字母'C'，并将它赋值给字符变量c";            
            // In this string 'g' sits at index 15, so the 15 rounds for i = 0..14 stop just before
            // it. In the last round, substring(i+1,i+2) with i = 14 reads that 'g', still inside
            // the 16-character string.
            String copyFromMe = "Copy this string";
            // one round per character before the 'g'
            for (int i = 0; i <= 14; i++) {
                // Each round writes four notes, one for each entry of a 9,10,11,12 group: the
                // test, the body, the step to the next character, and the round end. i+1 turns the
                // 0-based index into a 1-based round count, so i = 0 gives round 1 for 'C'.
                note[noteIndex++]= new StringBuffer().append("判断循环条件c!='g'是否满足，由于c='").append(copyFromMe.substring(i,i+1)).append("'，所以满足循环条件").toString();
                note[noteIndex++]= new StringBuffer().append("第").append(i+1).append("次执行循环体，将变量c的值(即字符'").append(copyFromMe.substring(i,i+1)).append("')加到copyToMe末尾").toString();
                note[noteIndex++]= new StringBuffer().append("使变量i加1，此时i=").append(i+1).append(",得到copyFromMe第i个字符，即字母'").append(copyFromMe.substring(i+1,i+2)).append("'，并将它赋给变量c").toString();
                note[noteIndex++]= new StringBuffer().append("第").append(i+1).append("次循环结束").toString();
            }
            // These four notes pair with the final 9,13,14,15 of order.
            note[noteIndex++]= "判断循环条件c!='g'是否满足，由于c='g'，所以循环条件不满足";
            note[noteIndex++]="输出字符串copyToMe的值，即Copy this strin";
            note[noteIndex++]="main方法运行结束";            
            note[noteIndex++]="整个类的运行结束";            
        }
        if(filename.equals("PenStoreTest")){
            // Entries are written 1-based and shifted down by one in place just below. The run
            // 103,104,105 appears twice, matching the two display notes, and the total is 52
            // entries.
            order=new int[]{
                1,2,3,
                74,75,76,77,78,
                4,
                91,92,93,94,
                15,16,17,
                21,22,23,24,25,
                95,96,97,
                102,
                5,
                103,104,105,
                6,
                79,80,
                85,86,87,
                44,45,46,
                50,51,52,
                53,54,
                88,89,90,
                7,
                103,104,105,
                8,
                9
            };
            // line numbers are 1-based, make them 0-based
            for(int i=0;i<order.length;i++){
                // A written 1 becomes 0, so the first step lands on position 0, as in the demos
                // that skip this shift.
                order[i]-=1;
            }
            // 52 slots, one per entry of order above; the writes below must fill exactly that
            // many.
            note=new String[52];
            // i counts notes written; the writes below must leave it at 52, the length of order.
            int i=0;
            note[i++]="从类开始执行";
            note[i++]="从main方法开始执行";
            note[i++]="创建penStore对象penStore，描述在现实世界中新建一个笔店，这个笔店有100支钢笔、200支钢笔和10000元流动资金";
            note[i++]="执行PenStore类的构造方法，以创建PenStore对象";
            note[i++]="设置新建的PenStore对象的属性值penCount，描述在现实世界中新建的笔店存有多少支钢笔";
            note[i++]="设置新建的PenStore对象的属性值pencilCount，描述在现实世界中新建的笔店存有多少支铅笔";
            note[i++]="设置新建的PenStore对象的属性值cash，描述在现实世界中新建的笔店有多少流动资金";
            note[i++]="构造方法执行完毕，返回";
            note[i++]="调用penStore方法sell，描述在现实世界中笔店卖出英雄钢笔3支";
            note[i++]="执行PenStore类的sell方法";
            note[i++]="判断卖出的是否钢笔，因为penSold=\"pen\"，即卖出的是钢笔，所以执行if结构内的语句";
            note[i++]="卖出了钢笔，所以减少钢笔的数量";
            note[i++]="为了得到钢笔的出货价，创建一个Pen类对象pen，调用方法需要用到对象名";
            note[i++]="执行Pen类的构造方法，以创建Pen类的对象";            
            note[i++]="新建的Pen类的对象的笔名是英雄";
            note[i++]="判断笔名是否派克";
            note[i++]="不是派克，跳过if结构，判断笔各是否英雄";
            note[i++]="是英雄笔，进货价设置为60";
            note[i++]="出货价设置为100";
            note[i++]="if结构执行完毕";
            note[i++]="构造方法执行完毕，返回";
            note[i++]="卖出了钢笔，所以流动资金有相应的增加";
            note[i++]="if结构执行完毕";
            note[i++]="判断卖出的是否铅笔，因为penSold=\"pen\"，即卖出的是钢笔，所以跳过if结构";
            note[i++]="sell方法执行完毕，返回";
            note[i++]="调用PenStore类的display方法，描述现实世界笔店盘存";
            note[i++]="执行PenStore类的display方法";
            note[i++]="在控制台显示penStore对象当前所有属性的值，注意属性值的变化";
            note[i++]="display方法执行完毕，返回";
            note[i++]="调用penStore方法buy，描述在现实世界中笔店买进B2铅笔10支";
            note[i++]="执行PenStore类的buy方法";
            note[i++]="判断卖出的是否钢笔笔，因为penSold=\"pencil\"，即卖出的是铅笔，所以跳过if结构内的语句";
            note[i++]="判断买进的是否铅笔，因为stock=\"pencil\"，即买进的是铅笔，所以执行if结构内的语句";
            note[i++]="买进了铅笔，所以增加铅笔的数量";
            note[i++]="为了得到铅笔的出货价，创建一个Pencil类对象pencil，调用方法需要用到对象名";
            note[i++]="执行Pencil类的构造方法，以创建Pencil类的对象";            
            note[i++]="新建的Pencil类的对象的笔名是B2";
            note[i++]="判断笔名是否H2";
            note[i++]="不是H2，跳过if结构，判断笔各是否B2";
            note[i++]="是B2笔，进货价设置为2";
            note[i++]="出货价设置为3";
            note[i++]="if结构执行完毕";
            note[i++]="构造方法执行完毕，返回";
            note[i++]="买进了铅笔，所以流动资金有相应的减少";
            note[i++]="if结构执行完毕";
            note[i++]="buy方法执行完毕";
            note[i++]="调用PenStore类的display方法，描述现实世界笔店盘存";
            note[i++]="执行PenStore类的display方法";
            note[i++]="在控制台显示penStore对象当前所有属性的值，注意属性值的变化";
            note[i++]="display方法执行完毕";
            note[i++]="main方法运行结束";            
            note[i++]="整个类的运行结束";
        }
        if(filename.equals("Reminder")){
            // Written 1-based like PenStoreTest and shifted the same way. Its 15 entries match the
            // 15 notes, and the jumps between distant positions follow the method calls and
            // returns the notes describe.
            order=new int[]{
                4,
                20,21,22,
                7,8,9,
                11,23,24,25,
                14,15,16,17,
            };
            // line numbers are 1-based, make them 0-based
            for(int i=0;i<order.length;i++){
                order[i]-=1;
            }
            note=new String[] {
                "从类开始执行",
                "从方法开始执行",
                "在控制台输出",
                "调用类Reminder的构造方法，创建其实例",
                "执行类Reminder的构造方法",
                "创建类Timer对象的实例timer",
                "创建类RemindTask的实例(可以认为是一个线程)，timer实例安排它在seconds其值为5)秒后运行",
                "构Reminder造方法执行完毕",
                "在控制台输出",
                "主方法执行完毕",
                "整个类执行完毕",
                "(5秒后)执行类RemindTask的实例的run方法",
                "在控制台输出",
                "将timer对象从内存中卸掉",
                "run方法执行完毕",
            };
        }
        // Runs for every name, so an unrecognised name replaces any earlier arrays with null while
        // fileName still records that name.
        orders=order;
        notes=note;
        fileName=filename;
    }
    /**
     * Returns the stored array itself rather than a copy, so a caller that edits it changes what
     * later calls see; getNotes behaves the same way.
     */
    public int[] getOrders(){
        return orders;
    }
    public String[] getNotes(){
        return notes;
    }
    public String getFileName(){
        return fileName;
    }
}
