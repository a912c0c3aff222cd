/*
 * Holds two task lists, new tasks and daily tasks, both of the same inner entry type with eight
 * string fields and plain accessors, so code written for one entry works for either list.
 */
package com.bravotec.preferred.entity;

import java.util.List;

/**
 * Task lists. Both lists stay null until set.
 */
public class TaskEntity {
    /**
     * Both getters return the stored lists, not copies; each is null until its setter runs.
     */
    private List<NewTaskEntity> newTask;
    private List<NewTaskEntity> everyDateTask;

    public List<NewTaskEntity> getNewTask() {
        return newTask;
    }

    public void setNewTask(List<NewTaskEntity> newTask) {
        this.newTask = newTask;
    }

    public List<NewTaskEntity> getEveryDateTask() {
        return everyDateTask;
    }

    public void setEveryDateTask(List<NewTaskEntity> everyDateTask) {
        this.everyDateTask = everyDateTask;
    }

    /**
     * Non-static inner class. taskStatus "0" means still to do.
     */
    public class NewTaskEntity {
        /**
         * As an inner class an entry is tied to a TaskEntity; built directly it takes tasks.new
         * NewTaskEntity(), though no method here reads the outer object.
         */
        private String id;
        private String taskName;
        private String taskGold;
        private String intro;
        private String taskSign;
        /**
         * Test with "0".equals(taskStatus), which is false for null.
         */
        private String taskStatus;
        /**
         * Both are text: e.g. "5" and "2" give 5 - 2 = 3 only after Integer.parseInt on each, and
         * parseInt(null) throws NumberFormatException.
         */
        private String videoNumber;
        private String yetVideoNumber;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTaskName() {
            return taskName;
        }

        public void setTaskName(String taskName) {
            this.taskName = taskName;
        }

        public String getTaskGold() {
            return taskGold;
        }

        public void setTaskGold(String taskGold) {
            this.taskGold = taskGold;
        }

        public String getIntro() {
            return intro;
        }

        public void setIntro(String intro) {
            this.intro = intro;
        }

        public String getTaskSign() {
            return taskSign;
        }

        public void setTaskSign(String taskSign) {
            this.taskSign = taskSign;
        }

        public String getTaskStatus() {
            return taskStatus;
        }

        public void setTaskStatus(String taskStatus) {
            this.taskStatus = taskStatus;
        }

        public String getVideoNumber() {
            return videoNumber;
        }

        public void setVideoNumber(String videoNumber) {
            this.videoNumber = videoNumber;
        }

        public String getYetVideoNumber() {
            return yetVideoNumber;
        }

        public void setYetVideoNumber(String yetVideoNumber) {
            this.yetVideoNumber = yetVideoNumber;
        }
    }
}
