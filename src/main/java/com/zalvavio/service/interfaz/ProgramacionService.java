/*
 * Contract for scheduling technical work as ProgramacionDto objects. It can create a schedule,
 * list all schedules, list the day's schedules, fetch one by id, reschedule one, and list a single
 * technician's jobs. Closing a service takes a MaterialDto instead of a schedule.
 */
package com.zalvavio.service.interfaz;

import com.zalvavio.dto.MaterialDto;
import com.zalvavio.dto.ProgramacionDto;

import java.util.List;

import org.springframework.stereotype.Service;

@Service
public interface ProgramacionService {

    public boolean newProgramacion(ProgramacionDto programacion)throws  Exception;
    public List<ProgramacionDto> getProgramacion()throws  Exception;
    public List<ProgramacionDto> GetProgramacionDiaria()throws  Exception;
    public ProgramacionDto getProgramacionId(int idProgramcion)throws  Exception;
    public boolean finalServicio(MaterialDto material)throws  Exception;
    public boolean reAgendarActividadTec(ProgramacionDto programacion) throws Exception;
    public List<ProgramacionDto> listActividadTecnicaTecnico(int idTecnico) throws Exception;
}
